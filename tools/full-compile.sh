#!/usr/bin/env bash
# Compiles every file under src/main/java (not just sources.txt) and prints the errors left:
# per file, then per top folder. kotlinc runs first; javac's errors show once kotlinc is through.
# Usage: bash tools/full-compile.sh [log file]   (the full Maven output stays in the log)
cd "$(dirname "$0")/.."
log=${1:-target/full-compile.log}
mkdir -p target
mvn -B -Pfull compile > "$log" 2>&1
sed -n '1,/BUILD FAILURE/p' "$log" | grep -E '^\[ERROR\] (file:)?/.*selected-src/' \
  | sed -E 's#^\[ERROR\] (file://)?[^ ]*selected-src/([^:]+):.*#\2#' | sort | uniq -c | sort -rn > target/errors-per-file.txt
echo "== errors per file (target/errors-per-file.txt)"; head -40 target/errors-per-file.txt
echo "== errors per folder"
awk '{split($2,p,"/"); d=p[1]; if (p[2] != "" && index(p[2], ".") == 0) d=d"/"p[2]; n[d]+=$1} END {for (d in n) print n[d], d}' target/errors-per-file.txt | sort -rn | head -40
echo "== total: $(awk '{s+=$1} END {print s+0}' target/errors-per-file.txt) errors in $(wc -l < target/errors-per-file.txt) files; log: $log"
