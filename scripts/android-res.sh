#!/usr/bin/env bash
# Run by exec-maven-plugin in the app's generate-sources phase, after maven-dependency-plugin
# has copied every AAR the app depends on (transitively, through android-libs) to target/aars/.
#
#  1. copies each AAR's res/ to target/aar-res/<artifactId>/res with the rewrites aapt v1 needs;
#  2. runs Debian's aapt v1 once over app res + all library res:
#       - R.java for the app package and, via --extra-packages, for every library package that
#         has resources (androidx.appcompat, androidx.core, com.google.android.material, ...),
#         all with the same final ids -> target/generated-sources/r
#       - target/resources.ap_ (resources.arsc + compiled XML + manifest) for Robolectric.
#
#  R.java is not generated for the packages whose R.java is committed with fixed ids
#  (android.core.networking.retrofit, androidx.cardview); res/values/public.xml pins those ids.
#
# usage: android-res.sh <src/main dir> <build-dir> [framework-res.apk]
set -euo pipefail

BASEDIR=$1
BUILD=$2
FRAMEWORK_RES=${3:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
JAR="${JAVA_HOME:+$JAVA_HOME/bin/}jar"

AARS=$BUILD/aars
UNPACKED=$BUILD/aar-unpacked
AAR_RES=$BUILD/aar-res
R_OUT=$BUILD/generated-sources/r
APK=$BUILD/resources.ap_

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$UNPACKED" "$AAR_RES" "$R_OUT"
mkdir -p "$UNPACKED" "$AAR_RES" "$R_OUT" "$BUILD/tmp"   # tmp: java.io.tmpdir of the test JVM

res_args=()
packages=()
for aar in "$AARS"/*.aar; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar)
  mkdir -p "$UNPACKED/$name"
  (cd "$UNPACKED/$name" && "$JAR" xf "$aar" AndroidManifest.xml res 2>/dev/null || true)
  dir=$UNPACKED/$name
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    mkdir -p "$AAR_RES/$name"
    cp -r "$dir/res" "$AAR_RES/$name/res"
    res_args+=(-S "$AAR_RES/$name/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

# --- aapt v1 rewrites (aapt2-era AAR resources that aapt v1 rejects) -----------------
# a) <id name="x"/>  ->  <item type="id" name="x"/>
# b) <attr name="android:foo" format="..."/> : drop format= on references to framework attrs
# c) "@id/  ->  "@+id/   in layouts (aapt v1 needs the id declared before a forward reference)
# d) a declare-styleable that lists the same attr twice: keep the first
# (AAPT_NO_REWRITE=1 skips them, to see what aapt v1 says without them)
if [ "${AAPT_NO_REWRITE:-0}" != 1 ]; then
find "$AAR_RES" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0777 -pi -e '
  s{<id(\s+name="[^"]*")\s*/>}{<item type="id"$1/>}g;
  s{<id(\s+name="[^"]*")\s*>\s*</id>}{<item type="id"$1/>}g;
  s{(<attr\s+name="android:[^"]*")\s+format="[^"]*"}{$1}g;
  s{(<attr)\s+format="[^"]*"(\s+name="android:[^"]*")}{$1$2}g;
  s{(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)}{
    my ($open, $body, $close) = ($1, $2, $3); my %seen;
    $body =~ s{(\s*<attr\s+name="([^"]+)"(?:[^>]*?/>|[^>]*?>.*?</attr>))}{ $seen{$2}++ ? "" : $1 }gse;
    "$open$body$close"
  }gse;
'
find "$AAR_RES" -path '*/layout*/*.xml' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
fi

# packages the app's code reads an R from, beside its own
packages+=(gr.fenvomex.core air.gr.atcom.mobile.goodys com.facebook)
extra=$(printf '%s\n' "${packages[@]}" | grep -vx -e androidx.cardview -e android.core.networking.retrofit | sort -u | paste -sd:)
assets=()
[ -d "$BASEDIR/assets" ] && assets=(-A "$BASEDIR/assets")

# App res first (highest priority), then libraries. -f: overwrite; -m: R.java into -J tree.
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASEDIR/AndroidManifest.xml" \
  -S "$BASEDIR/res" "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$R_OUT" \
  --extra-packages "$extra" \
  -F "$APK"

echo "android-res: ${#packages[@]} library packages, R.java in $R_OUT, resources in $APK"
