#!/bin/bash
# Integrated trial (dev tool): builds as if every staged class were in src/main/java and every file
# of LIST (first-commit paths) were out of pending-sources.txt; writes the errors, one line each, path first, to
# target/trial_err.txt and a per-file count to target/trial_count.txt. Restores the tree afterwards
# (the staged copies are removed, pending-sources.txt is reset to HEAD's), so commit nothing of it.
LIST=$(readlink -f "${1:?usage: tools/trial.sh LIST}")
cd "$(git rev-parse --show-toplevel)"; mkdir -p target
cp pending-sources.txt target/pending.before
(cd staged/src/main/java && find . -type f) | sed 's#^\./##' > target/staged-list.txt
while read -r f; do if [ ! -e "src/main/java/$f" ]; then mkdir -p "src/main/java/$(dirname "$f")"; cp "staged/src/main/java/$f" "src/main/java/$f"; echo "src/main/java/$f"; fi; done < target/staged-list.txt > target/staged-copied.txt
if [ -d staged/stubs ]; then (cd staged/stubs && find . -type f) | sed 's#^\./##' | while read -r f; do cp "stubs/$f" "target/stubbak-$(echo $f | tr / _)" 2>/dev/null; mkdir -p "stubs/$(dirname "$f")"; cp "staged/stubs/$f" "stubs/$f"; echo "$f"; done > target/stubs-copied.txt; fi
grep -vxFf "$LIST" pending-sources.txt | grep -v 'kotlin/jvm/internal/b0_2.kt' > target/p-trial; grep 'kotlin/jvm/internal/b0_2.kt' pending-sources.txt >> target/p-trial; cp target/p-trial pending-sources.txt
mvn -q -o -DskipTests compile > target/trial.log 2>&1; echo "rc=$?"
grep -E "ERROR.*app-sources" target/trial.log | sed 's#.*app-sources/##' | grep -v "^\S*:\[" | sort -u > target/trial_err.txt
grep -E "ERROR.*app-sources/.*\.java:\[" target/trial.log | sed 's#.*app-sources/##' | sort -u >> target/trial_err.txt
awk -F'[:\\[]' '{print $1}' target/trial_err.txt | sort | uniq -c | sort -rn > target/trial_count.txt
echo "$(wc -l < target/trial_err.txt) errors in $(wc -l < target/trial_count.txt) files (Kotlin first; Java errors show only once Kotlin passes)"
# restore
xargs -r rm -f < target/staged-copied.txt
if [ -f target/stubs-copied.txt ]; then while read -r f; do b="target/stubbak-$(echo $f | tr / _)"; if [ -f "$b" ]; then cp "$b" "stubs/$f"; rm -f "$b"; else rm -f "stubs/$f"; fi; done < target/stubs-copied.txt; fi
cp target/pending.before pending-sources.txt
