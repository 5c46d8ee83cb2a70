#!/bin/bash
# Compile; put failing FIRST-COMMIT files back into pending-sources.txt; repeat until green.
# Stops (and prints them) if a file that is not a first-commit file fails: fix that one by hand; with
# STAGE_STUBS=1 a failing stand-in under stubs/ (one that names a class still pending) moves to
# staged/stubs/ instead, to land with its callers.
cd "$(git rev-parse --show-toplevel)"; mkdir -p target
first=$(git rev-list --max-parents=0 HEAD | tail -1)
git ls-tree -r --name-only $first > target/first-files.txt
for i in $(seq 1 60); do
  mvn -q -o -DskipTests compile > target/iter.log 2>&1; rc=$?
  if [ $rc = 0 ]; then echo "iteration $i: OK"; break; fi
  grep -oE "target/app-sources/[^:\[]+\.(kt|java)" target/iter.log | sed 's#target/app-sources/##' | sort -u > target/bad-rel.txt
  : > target/bad.txt; : > target/bad-new.txt
  while read -r f; do
    if grep -qxF "src/main/java/$f" target/first-files.txt; then echo "src/main/java/$f" >> target/bad.txt; else echo "$f" >> target/bad-new.txt; fi
  done < target/bad-rel.txt
  echo "iteration $i: rc=$rc failing first-commit=$(wc -l < target/bad.txt) other=$(wc -l < target/bad-new.txt)"
  if [ -s target/bad-new.txt ] && [ "$STAGE_STUBS" = 1 ]; then
    moved=0
    while read -r f; do if [ -f "stubs/$f" ] && [ ! -e "staged/stubs/$f" ]; then mkdir -p "staged/stubs/$(dirname "$f")"; git mv "stubs/$f" "staged/stubs/$f" 2>/dev/null || mv "stubs/$f" "staged/stubs/$f"; echo "staged: $f"; moved=1; fi; done < target/bad-new.txt
    [ $moved = 1 ] && { cat pending-sources.txt target/bad.txt | grep -v '^$' | sort -u > target/p.txt; cp target/p.txt pending-sources.txt; continue; }
  fi
  if [ -s target/bad-new.txt ]; then echo "files outside the first commit fail (fix them):"; cat target/bad-new.txt; grep -E "ERROR.*app-sources" target/iter.log | sed 's#.*app-sources/##' | grep -Ff target/bad-new.txt | head -20; exit 1; fi
  if [ ! -s target/bad.txt ]; then echo "no file errors"; tail -30 target/iter.log; exit 1; fi
  cat pending-sources.txt target/bad.txt | grep -v '^$' | sort -u > target/p.txt; cp target/p.txt pending-sources.txt
done
wc -l < pending-sources.txt
