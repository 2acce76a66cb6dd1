#!/usr/bin/env bash
# Grows sources.txt to the files that compile: puts every file under src/main/java in the list (less the
# files named in tools/out-of-build.txt), compiles, drops the files with errors, and repeats until the build
# passes. Run it in a copy of the repo if others are editing; it rewrites sources.txt.
set -u
cd "$(dirname "$0")/.." && mkdir -p target
( echo "# Files compiled by the build, relative to src/main/java (tools/prepare.py). One a line."
  cd src/main/java && find . -name '*.java' -o -name '*.kt' | sed 's#^\./##' | sort | grep -vxFf <(grep -v "^#" ../../../tools/out-of-build.txt) ) > sources.txt
for i in $(seq 1 40); do
  mvn -B compile > target/grow-$i.log 2>&1
  if grep -q "BUILD SUCCESS" target/grow-$i.log; then echo "pass $i: builds with $(grep -vc '^#' sources.txt) files"; exit 0; fi
  sed -n '1,/BUILD FAILURE/p' target/grow-$i.log | grep -E '^\[ERROR\] (file:)?/' \
    | sed -E 's#^\[ERROR\] (file://)?[^ ]*selected-src/([^:]+):.*#\2#' | grep -v '^\[ERROR\]' | sort -u > target/bad.txt
  [ -s target/bad.txt ] || { echo "pass $i: the build fails outside the sources (see target/grow-$i.log)"; exit 1; }
  echo "pass $i: dropping $(wc -l < target/bad.txt) files"
  grep -vxFf target/bad.txt sources.txt > target/sources.tmp && mv target/sources.tmp sources.txt
done
