#!/bin/bash
# usage: try.sh file... (paths under src/main/java) -> unpend them, compile, show their errors
cd "$(git rev-parse --show-toplevel)"; mkdir -p target
for f in "$@"; do echo "src/main/java/${f#src/main/java/}"; done > target/try_list.txt
grep -vxFf target/try_list.txt pending-sources.txt > target/p3; cp target/p3 pending-sources.txt
mvn -q -o -DskipTests compile > target/try.log 2>&1; echo "rc=$?"
grep -E "ERROR.*app-sources|^e: " target/try.log | sed 's#.*app-sources/##' | grep -v "^\S*:\[" | sort -u > target/try_err.txt
wc -l < target/try_err.txt
