#!/usr/bin/env bash
# Android resource/AAR handling for a plain-Maven build (see pom.xml).
#
#   android-res.sh unpack AAR_FILES_DIR AAR_DIR CLASSES_DIR
#       Unpacks every AAR_FILES_DIR/*.aar into AAR_DIR/<name>/ and extracts its
#       classes.jar and libs/*.jar into CLASSES_DIR (a class path directory).
#   android-res.sh aapt AAR_DIR MANIFEST RES_DIR ASSETS_DIR FRAMEWORK_APK OUT_DIR
#       Compiles the app's resources plus every AAR's res/ with Debian's aapt (v1),
#       linked against Debian's framework-res.apk (API 29). Writes OUT_DIR/r/ (R.java
#       for the app package and for each library package), OUT_DIR/resources.ap_
#       (the resource apk Robolectric loads), OUT_DIR/R.txt and OUT_DIR/public.xml.
set -euo pipefail
export LC_ALL=C

extract() { # extract ZIP into DIR (unzip if installed, else the JDK's jar tool)
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else local f; f=$(cd "$(dirname "$1")" && pwd)/$(basename "$1"); (cd "$2" && jar xf "$f"); fi
}

cmd_unpack() {
  local files=$1 aars=$2 classes=$3
  rm -rf "$aars"; mkdir -p "$aars" "$classes"
  shopt -s nullglob
  for f in "$files"/*.aar; do
    local d="$aars/$(basename "$f" .aar)"
    mkdir -p "$d"
    extract "$f" "$d"
    [ -f "$d/classes.jar" ] && extract "$d/classes.jar" "$classes"
    for j in "$d"/libs/*.jar; do extract "$j" "$classes"; done
    # two AARs may ship a Kotlin module file of one name (rxbinding 3 and 4): keep each under its AAR's name
    for m in "$classes"/META-INF/*.kotlin_module; do
      case ${m##*/} in *--*) ;; *) mv "$m" "$classes/META-INF/$(basename "$d")--${m##*/}" ;; esac
    done
  done
  rm -f "$classes/module-info.class"; rm -rf "$classes/META-INF/versions"
}

cmd_aapt() {
  local AAR_DIR=$1 MANIFEST=$2 RES_DIR=$3 ASSETS_DIR=$4 FRAMEWORK=$5 OUT=$6
  local AAPT=${AAPT:-aapt}
  command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
  [ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

  # 1. Make AAR resources digestible for aapt v1 (AARs are written for aapt2). Idempotent.
  #  - <id name="x"/>  -> <item type="id" name="x"/>      (aapt v1: "Found tag id where item is expected")
  #  - <attr format=".." name="android:x"/> in a declare-styleable -> no format
  #                      (aapt v1: 'Attribute "android:x" has already been defined')
  #  - "@id/x" in layouts etc. -> "@+id/x"                (aapt v1 rejects forward references to ids)
  #  - android:lStar (API 31, androidx.core >= 1.6) is unknown to the API-29 framework-res.apk:
  #    dropped from color state lists; in declare-styleable ColorStateListItem it becomes a
  #    local attr "android_lStar", so that R.styleable.ColorStateListItem_android_lStar,
  #    which core's code reads, still exists
  #  - <dimen>30%</dimen> -> <item type="dimen" format="fraction"> (aapt v1: "Fraction types not allowed")
  #  - <macro> (aapt2 only, material >= 1.6): inlined, see below
  find "$AAR_DIR" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
    s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;
    s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g;
    s{<attr name="android:lStar"\s*/>}{<attr name="android_lStar"/>}g;
    s{<dimen name="([^"]+)">([0-9.]+%p?)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;'
  find "$AAR_DIR" -path '*/res/*' -name '*.xml' ! -path '*/res/values*' -print0 | xargs -0 -r perl -pi -e '
    s{"\@id/}{"\@+id/}g;
    s{\s+android:lStar="[^"]*"}{}g;'
  #  - <macro name="m">body</macro> (aapt2 only; material >= 1.6): "@macro/m" replaced by its body
  mkdir -p "$OUT"
  local macros="$OUT/macros.txt"
  grep -rhoE '<macro name="[^"]+">[^<]*</macro>' --include='*.xml' "$AAR_DIR" > "$macros" || true
  if [ -s "$macros" ]; then
    find "$AAR_DIR" -path '*/res/*' -name '*.xml' -print0 | MACROS="$macros" xargs -0 -r perl -pi -e '
      BEGIN { open F, "<", $ENV{MACROS} or die; while (<F>) { $m{$1} = $2 if /<macro name="([^"]+)">([^<]*)<\/macro>/ } }
      s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge;
      s{<macro name="[^"]+">[^<]*</macro>}{}g;'
  fi

  # 2. Library res/ dirs are overlays after the app's res (first -S wins: the app overrides
  #    libraries), in alphabetical order. Each AAR with a non-empty R.txt gets an R class.
  local overlays=() pkgs=() d p
  for d in "$AAR_DIR"/*/; do
    d=${d%/}
    [ -d "$d/res" ] && overlays+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && pkgs+=("$p")
    fi
  done
  local extra; extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
  local assets=(); [ -d "$ASSETS_DIR" ] && assets=(-A "$ASSETS_DIR")
  # definitions that the sanitizing above relies on
  mkdir -p "$OUT/compat-res/values"
  cat > "$OUT/compat-res/values/aapt1-compat.xml" <<'XML'
<resources>
    <attr name="android_lStar" format="float" />
</resources>
XML
  overlays+=(-S "$OUT/compat-res")

  rm -rf "$OUT/r"; mkdir -p "$OUT/r"
  set -x
  "$AAPT" package -f -m --auto-add-overlay \
    -M "$MANIFEST" -S "$RES_DIR" "${overlays[@]}" "${assets[@]}" \
    -I "$FRAMEWORK" --max-res-version 29 \
    -J "$OUT/r" --extra-packages "$extra" \
    --output-text-symbols "$OUT" -P "$OUT/public.xml" \
    -F "$OUT/resources.ap_"
}

cmd=$1; shift
case $cmd in
  unpack) cmd_unpack "$@" ;;
  aapt) cmd_aapt "$@" ;;
  *) echo "unknown command $cmd" >&2; exit 2 ;;
esac
