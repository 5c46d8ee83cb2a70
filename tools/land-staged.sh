#!/bin/bash
# Land the start path (dev tool): staged classes and stand-ins move to their places (a staged
# stand-in replaces the stubs/ file of the same path), the staged tests to src/test, and the files
# of LIST leave pending-sources.txt (but kotlin/jvm/internal/b0_2.kt). Commit nothing of it before the build and the tests pass.
LIST=$(readlink -f "${1:?usage: tools/land-staged.sh LIST}")
cd "$(git rev-parse --show-toplevel)"
(cd staged/src && find . -type f) | sed 's#^\./##' | while read -r f; do mkdir -p "src/$(dirname "$f")"; git mv -f "staged/src/$f" "src/$f"; done
(cd staged/stubs && find . -type f) | sed 's#^\./##' | while read -r f; do [ -e "stubs/$f" ] && git rm -q "stubs/$f"; mkdir -p "stubs/$(dirname "$f")"; git mv "staged/stubs/$f" "stubs/$f"; done
# kotlin/jvm/internal/b0_2.kt stays pending: Kotlin sources may not declare the kotlin package.
grep -vxFf "$LIST" pending-sources.txt > pending-sources.tmp; grep -x 'src/main/java/kotlin/jvm/internal/b0_2.kt' pending-sources.txt >> pending-sources.tmp; mv pending-sources.tmp pending-sources.txt
echo "pending: $(wc -l < pending-sources.txt)"
