#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources), after maven-dependency-plugin has copied
# every AAR to target/aar-files/{main,test}:
# 1) explodes each AAR into target/aar/<group>.<artifact>/ and unzips its classes into
#    target/classes (test AARs: target/test-classes);
# 2) runs Debian's aapt over src/main/res and every AAR's res: R.java for the app, for every
#    library package and for the project's other R packages, and resources.ap_;
# 3) copies src/main/java to target/main-src, less the files that README.md leaves out;
# 4) writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
BASEDIR=${1:?basedir}
APP_PACKAGE=${2:?app package}
T="$BASEDIR/target"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$T/aar" "$T/aar-test"
for kind in main test; do
  out="$T/aar"; [ $kind = test ] && out="$T/aar-test"
  for f in "$T"/aar-files/$kind/*.aar; do
    [ -f "$f" ] || continue
    n=$(basename "$f" .aar); mkdir -p "$out/$n"
    unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' 'assets/*' -d "$out/$n" 2>/dev/null || true
  done
done
rm -rf "$T/aar-files"

explode() { # $1 = dir of exploded AARs, $2 = class output dir
  mkdir -p "$2"
  for d in "$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$2"
    done
  done
  rm -f "$2"/META-INF/MANIFEST.MF "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA
  return 0
}
explode "$T/aar" "$T/classes"
[ -d "$T/aar-test" ] && explode "$T/aar-test" "$T/test-classes"

# ---- resources --------------------------------------------------------------
# aapt v1 wants ids declared before use, and rejects an android: attr re-declared with a format
# and the <id> tag of aapt2-era libraries: patch the extracted copies.
find "$T/aar" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
find "$T/aar" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
RES_ARGS=(-S "$BASEDIR/src/main/res")
# R packages the project's code reads besides its own
PKGS=(com.evletor.common cn.brimetec.chat.kit com.dds.skywebrtc com.lqr.emoji com.evletor.lib_im com.king.zxing)
for d in "$T"/aar/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  # the old support library lends classes only: its res would clash with androidx's
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && [[ "$d" != */com.android.support.* ]]; then
    RES_ARGS+=(-S "$d/res")
  fi
  [ -n "$pkg" ] && [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] && PKGS+=("$pkg")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$APP_PACKAGE" | paste -sd: -)
GEN="$T/generated-sources/r"
rm -rf "$GEN"; mkdir -p "$GEN" "$T/android"
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  $( [ -d "$BASEDIR/src/main/assets" ] && echo -A "$BASEDIR/src/main/assets" ) \
  "${RES_ARGS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$GEN" \
  -F "$T/android/resources.ap_" \
  --output-text-symbols "$T/android"

# ---- sources: the first commit's files less those README.md leaves out --------------------------
rm -rf "$T/main-src"; cp -r "$BASEDIR/src/main/java" "$T/main-src"
sed -n '/^## Left out of the build/,/^## /p' "$BASEDIR/README.md" | grep -oE '^- `src/main/java/[^`]+`' \
  | sed -E 's#^- `src/main/java/##; s#`$##' | while read -r f; do rm -f "$T/main-src/$f"; done || true

# ---- Robolectric build-system config ---------------------------------------
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$T/android/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "android-prepare: $(ls "$T"/aar | wc -l) AARs, R for $APP_PACKAGE + ${#PKGS[@]} packages, $(find "$T/main-src" -name '*.java' -o -name '*.kt' | wc -l) sources"
