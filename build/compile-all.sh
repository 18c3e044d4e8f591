#!/bin/bash
# Compiles the whole tree (src/main/java, stubs/, generated R) with javac alone and prints the
# error count by folder. Needs `mvn -q generate-sources` once (AAR classes, R).
# Usage: bash build/compile-all.sh [work dir, default target/compile-all]
cd "$(dirname "$0")/.."
W=${1:-target/compile-all}
mkdir -p "$W/classes"
[ -s target/classpath.txt ] || mvn -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt >/dev/null
find src/main/java stubs target/generated-sources/r -name '*.java' 2>/dev/null > "$W/sources.txt"
javac -J-Xmx3g -proc:none -nowarn -encoding UTF-8 --release 17 -Xmaxerrs 100000 -d "$W/classes" \
  -cp "target/classes:$(cat target/classpath.txt)" @"$W/sources.txt" > "$W/errors.txt" 2>&1
grep -E '^[^ ].*\.java:[0-9]+: error' "$W/errors.txt" | sed -E 's#^(src/main/java/com/zalvolia/|src/main/java/|stubs/)##; s#/[^/]*\.java:.*##; s#^[^/]*\.java:.*#(top)#' \
  | sort | uniq -c | sort -rn
echo "total: $(grep -cE '\.java:[0-9]+: error' "$W/errors.txt") errors (full list: $W/errors.txt)"
