#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin), after maven-dependency-plugin copied the resolved AARs
# to target/aars (compile/runtime scope) and target/aars-test (test scope).
#  1. unpack them to target/aar/<groupId.artifactId>/; classes.jar (+ libs/*.jar) -> target/classes,
#     test-scope AARs (androidx.test:monitor, ...) -> target/test-classes
#  2. aapt: R.java for the app package (+ small R subclasses for every library package)
#     -> target/generated-sources/r; compiled resources + binary manifest -> target/resources.ap_
#     (read by Robolectric through src/test/resources/com/android/tools/test_config.properties)
set -euo pipefail
T=$(realpath -m "${1:-target}")
BASE=$(cd "$(dirname "$0")/.." && pwd)
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
command -v aapt >/dev/null || { echo "android-prep: aapt missing (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FW" ] || { echo "android-prep: $FW missing (apt-get install android-framework-res)" >&2; exit 1; }

# 1. unpack AARs (maven-dependency-plugin copied them to target/aars, target/aars-test), classes -> class dirs
unpack_aars() {  # <dir with .aar files> <dir for unpacked AARs> <destination class dir>
  mkdir -p "$2" "$3"
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    local d=$2/$(basename "$a" .aar)
    if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -qo "$a" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$3"
      done
      # aapt v1 cannot read some things aapt2-built AARs contain: <id name=".."/> in values
      # (-> <item type="id" name=".."/>), format="" on android: attrs inside <declare-styleable>
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*/*.xml' -exec perl -0pi -e '
          s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
          s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
          s{<attr\b([^>]*?)\sname="android:([^"]+)"([^>]*?)/>}{my($x,$n,$y)=($1,$2,$3); s/\s+format="[^"]*"// for $x,$y; "<attr$x name=\"android:$n\"$y/>"}ge;
        ' {} +
        # ... and forward references to ids declared further down a layout: @id/x -> @+id/x
        find "$d/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
      fi
      touch "$d"
    fi
  done
  rm -f "$3/META-INF/MANIFEST.MF"
  return 0
}
unpack_aars "$T/aars" "$T/aar" "$T/classes"
unpack_aars "$T/aars-test" "$T/aar-test" "$T/test-classes"
# SmartRefreshLayout's served classes name support-library types: give them their AndroidX names
[ -d "$T/classes/com/scwang" ] && python3 "$BASE/build/jetify.py" "$T/classes/com/scwang"

# 2. resources: app res first (wins), then every AAR's res as an overlay
GEN=$T/generated-sources/r
APK=$T/resources.ap_
res_args=(-S "$APP_RES")
libpkgs=()
for d in "$T"/aar/*/; do
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then res_args+=(-S "${d}res"); fi
  if [ -s "${d}R.txt" ]; then   # the library's classes reference <its package>.R
    libpkgs+=("$(grep -o 'package="[^"]*"' "${d}AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
APP_R=$GEN/${APP_PKG//.//}/R.java

# skip when nothing changed since the last run
ASSETS=$BASE/src/main/assets
inputs=("$MANIFEST" "$APP_RES" "$T/aar" "$0"); [ -d "$ASSETS" ] && inputs+=("$ASSETS")
if [ -f "$APK" ] && [ -f "$APP_R" ] && [ -z "$(find "${inputs[@]}" -newer "$APK" -print -quit)" ]; then
  exit 0
fi
rm -rf "$GEN"; mkdir -p "$GEN"
assets=(); [ -d "$ASSETS" ] && assets=(-A "$ASSETS")
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" "${assets[@]}" -I "$FW" \
  -J "$GEN" -F "$APK.tmp"

# Library R classes: instead of aapt --extra-packages (a full copy of the app R per package:
# 26 x 2 MB of Java here), each library R.<type> extends the app's R.<type>; the library bytecode's
# getstatic androidx/appcompat/R$attr.x resolves through the superclass (JVMS 5.4.3.2).
perl -pi -e 's/^    public static final class (\w+) \{/    public static class $1 {/' "$APP_R"
types=$(sed -n 's/^    public static class \([A-Za-z_]*\) {$/\1/p' "$APP_R")
for pkg in $(printf '%s\n' "${libpkgs[@]}" | sort -u); do
  [ "$pkg" = "$APP_PKG" ] && continue
  f=$GEN/${pkg//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $pkg;"; echo "public final class R {"; echo "    private R() {}"
    for t in $types; do echo "    public static final class $t extends $APP_PKG.R.$t { private $t() {} }"; done
    echo "}"; } > "$f"
done
mv "$APK.tmp" "$APK"
