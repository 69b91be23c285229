#!/usr/bin/env bash
# Run by Maven in the initialize phase (see pom.xml), after the AARs are copied to target/aar-files:
#  1. unpacks each AAR to target/aar/GROUP.ARTIFACT (two artifacts may share a name: material)
#     and puts its classes.jar (and libs/*.jar) on the class path by unpacking it into
#     target/classes (androidx.test:monitor, a test dependency, into target/test-classes);
#  2. copies src/main/java to target/src-main, less the files named in build/excluded-sources.txt;
#  3. links src/main/res and every AAR's res/ with Debian's aapt into the R classes
#     (com.velviza.shangnaxue.R, app.R and each library's R) and the resource package that
#     Robolectric loads (target/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$T/classes" "$T/test-classes"
for f in "$T"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  if [ ! -d "$T/aar/$name" ]; then
    mkdir -p "$T/aar/$name"
    unzip -qqo "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$T/aar/$name" 2>/dev/null || [ $? -eq 11 ]
  fi
done
for d in "$T"/aar/*/; do
  name=$(basename "$d")
  if [ -e "$d.unpacked" ]; then continue; fi
  dest="$T/classes"
  if [ "$name" = androidx.test.monitor ]; then dest="$T/test-classes"; fi
  for j in "$d"classes.jar "$d"libs/*.jar; do
    if [ -f "$j" ]; then
      unzip -qqo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
    fi
  done
  # aapt 1 refuses <id name="x"/> in library values files: it wants <item type="id" .../>.
  if [ -d "$d"res ]; then
    find "$d"res -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name=("[^"]*")[[:space:]]*/>#<item type="id" name=\1/>#g' {} +
  fi
  touch "$d.unpacked"
done

rm -rf "$T/src-main"
cp -rp src/main/java "$T/src-main"
(cd "$T/src-main" && { grep -v -e '^#' -e '^[[:space:]]*$' ../../build/excluded-sources.txt || true; } | xargs -r rm -f)

res=(-S src/main/res)
pkgs=(app)
for d in "$T"/aar/*/; do
  if [ "$(basename "$d")" = androidx.test.monitor ]; then continue; fi
  if [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ]; then res+=(-S "$d"res); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)
  if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done
# The app's assets and, as an APK build packs them, those of the library jars (AMap's icons).
rm -rf "$T/assets"
mkdir -p "$T/assets"
if [ -d "$T/jar-assets/assets" ]; then cp -r "$T/jar-assets/assets/." "$T/assets/"; fi
if [ -d src/main/assets ]; then cp -r src/main/assets/. "$T/assets/"; fi
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -A "$T/assets" -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$T/resources.ap_"
