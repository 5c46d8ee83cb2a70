#!/usr/bin/env bash
# Android "build" steps that Maven cannot do. Run by maven-antrun at generate-sources
# (after maven-dependency-plugin:build-classpath wrote target/aars.txt at initialize).
#  1. unzip every resolved AAR into target/aar/<name>/ and its classes.jar (+ libs/*.jar)
#     into target/classes, so kotlinc, javac and surefire all see them;
#  2. copies src/main/java and stubs/ into target/app-sources, less the files named in
#     pending-sources.txt (first-commit files that do not compile yet);
#  3. aapt (v1) -> R.java for the app package + every library package that has resources,
#     and target/aapt/resources.ap_ for Robolectric (binary resources mode).
set -euo pipefail
cd "$(dirname "$0")"
T=target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml
RES=src/main/res
ASSETS=src/main/assets
MIN_SDK=21
TARGET_SDK=35

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

# Make AAR res (compiled for aapt2 / newer SDKs) acceptable to aapt v1 + API-29 framework-res
fix_res() {
  local r=$1
  [ -d "$r" ] || return 0
  # resource dirs for API 30+ only (values-v31, drawable-v34...): drop, framework-res 29 lacks their attrs
  find "$r" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
  find "$r" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r perl -0pi -e '
    s#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;                      # aapt2 shorthand
    s#<attr (format="[^"]*" )name="(android:[^"]*)"#<attr name="$2"#g;           # no format on android: attrs
    s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="$1"#g;'
  # aapt2 accepts forward @id/ references inside a layout, aapt v1 only @+id/
  find "$r" -path '*/values*' -prune -o -name '*.xml' -type f -print0 | xargs -0 -r perl -pi -e 's#="\@id/#="\@+id/#g'
}

mkdir -p $T/aar $T/classes $T/aapt $T/generated-sources/r

# Sources: a fresh copy each build, so that a file taken out of pending-sources.txt is compiled
rm -rf $T/app-sources; mkdir -p $T/app-sources
grep -v '^\s*\(#\|$\)' pending-sources.txt | sed 's#^src/main/java/##' > $T/pending.txt || true
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | { grep -vxFf ../../../$T/pending.txt || true; } | tar -cf - -T - | tar -xf - -C ../../../$T/app-sources)
if [ -d stubs ]; then cp -r stubs/. $T/app-sources/; fi
mapfile -t AARS < <(tr ':' '\n' < $T/aars.txt)

RES_ARGS=() ; PKGS=()
for aar in "${AARS[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  d=$T/aar/$name
  if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    fix_res "$d/res"
    touch "$d/.unpacked"
  fi
  if [ ! -f "$T/classes/.aar-$name" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d $T/classes; unzip -Z1 "$j" >> "$T/classes/.aar-$name.tmp"; fi
    done
    rm -rf $T/classes/META-INF/MANIFEST.MF $T/classes/module-info.class $T/classes/META-INF/versions
    mv "$T/classes/.aar-$name.tmp" "$T/classes/.aar-$name" 2>/dev/null || touch "$T/classes/.aar-$name"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done

# Compiled app classes of an earlier build go: only the AARs' classes stay, so a source taken back
# into pending-sources.txt cannot be found through its stale class file.
cat $T/classes/.aar-* 2>/dev/null | grep '\.class$' | sort -u > $T/aar-classes.txt
(cd $T/classes && find . -name '*.class' | sed 's#^\./##' | sort) | comm -23 - $T/aar-classes.txt | (cd $T/classes && xargs -r rm -f)

# Manifest for aapt and Robolectric. Plain copy here; a Gradle-era manifest that lacks package= / <uses-sdk>
# or uses ${applicationId} placeholders must be patched at this step (not done in this spike).
cp $MANIFEST $T/aapt/AndroidManifest.xml
mkdir -p $T/aapt/assets
# Assets: packaged by aapt, and a plain copy for Robolectric (test_config: android_merged_assets)
[ -d $ASSETS ] && cp -r $ASSETS/. $T/aapt/assets/

# aapt only when something changed
STAMP=$T/aapt/resources.ap_
if [ -f $STAMP ] && [ -z "$(find $RES $ASSETS $MANIFEST $T/aars.txt "$0" -newer $STAMP -print -quit)" ]; then
  echo "build-android: resources up to date"; exit 0
fi
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
echo "build-android: aapt with $((${#RES_ARGS[@]}/2)) library res dirs, $(echo "$EXTRA" | tr ':' '\n' | wc -l) extra R packages"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version $MIN_SDK --target-sdk-version $TARGET_SDK \
  -M $T/aapt/AndroidManifest.xml -I "$FW" \
  -S $RES "${RES_ARGS[@]}" -A $ASSETS \
  -J $T/generated-sources/r --extra-packages "$EXTRA" \
  --output-text-symbols $T/aapt \
  -F $STAMP.tmp
mv $STAMP.tmp $STAMP
