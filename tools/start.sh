#!/usr/bin/env bash
# The start command: builds the app, starts the stand-in backend (stubs/backend) and runs the app's
# launcher activity under Robolectric (stubs/device), pointed at that backend. Steps, one a line:
#   type ID TEXT | tap ID-or-TEXT | back | wait | restart | show [FILE.png]
# Usage: bash tools/start.sh [STEPS-FILE]   (without a file, steps are read from the terminal)
set -euo pipefail
cd "$(dirname "$0")/.."
if [ $# -gt 0 ]; then
  steps=$(realpath "$1")
else
  steps=$(mktemp -u); mkfifo "$steps"; trap 'rm -f "$steps"' EXIT
  cat > "$steps" &
fi
mvn -B -q test-compile
mvn -B -q surefire:test -Dtest=AppDriver -Dsteps="$steps" -Dsurefire.failIfNoSpecifiedTests=false
