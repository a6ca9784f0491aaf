#!/usr/bin/env bash
# Android build steps that Maven cannot do itself; called by exec-maven-plugin.
#   android.sh classes LIST OUTDIR
#       unzip classes.jar and libs/*.jar of every AAR in LIST (a ':'-separated line, as written by
#       dependency:build-classpath) into OUTDIR.
#   android.sh aapt LIST MANIFEST APP_RES ASSETS OUTDIR
#       unzip res/ and AndroidManifest.xml of every AAR in LIST into OUTDIR/aar/NNN-name, rewrite what
#       aapt 1 linking against API 29 cannot take (aapt1-compat.pl; also on copies of the app's res and
#       manifest), then run aapt once: R.java for the app, a small R for every library package
#       (OUTDIR/gen) and the binary resource package Robolectric loads (OUTDIR/resources.ap_).
set -euo pipefail
export LC_ALL=C
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

read_list() { local line; line=$(cat "$1"); IFS=: read -r -a AARS <<< "$line"; }

cmd_classes() {
  local list=$1 out=$2 tmp
  read_list "$list"; mkdir -p "$out"; tmp=$(mktemp -d)
  for aar in "${AARS[@]}"; do
    [ -n "$aar" ] || continue
    rm -rf "$tmp"/*
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true   # exit 11: no libs/
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out"; fi
    done
  done
  rm -rf "$tmp" "$out/META-INF/MANIFEST.MF" "$out/module-info.class" "$out/META-INF/versions"
}

cmd_aapt() {
  local list=$1 manifest=$2 appres=$3 assets=$4 out=$5 asset_args=()
  [ -d "$assets" ] && asset_args=(-A "$assets")
  read_list "$list"
  rm -rf "$out/aar" "$out/gen"; mkdir -p "$out/aar" "$out/gen"
  # public resources (type/name) of the framework we link against
  if [ ! -s "$out/framework-public.txt" ]; then
    "$AAPT" dump resources "$FRAMEWORK_RES" | grep -E '^ +spec resource .*flags=0x40000000' \
      | grep -oE 'android:[a-z]+/[A-Za-z0-9_.]+' | sed 's/^android://' | sort -u > "$out/framework-public.txt"
  fi
  local i=0 res_args=() pkgs=() dir pkg
  for aar in "${AARS[@]}"; do
    [ -n "$aar" ] || continue
    i=$((i + 1)); dir=$out/aar/$(printf %03d $i)-$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -q -o "$aar" 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    pkg=$(grep -oE 'package="[^"]+"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && pkgs+=("$pkg")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      perl "$(dirname "$0")/aapt1-compat.pl" "$dir/res" "$out/framework-public.txt"
      res_args+=(-S "$dir/res")
    fi
  done
  # the app's own res/ and manifest get the same treatment, on copies (aapt reads the copies; Robolectric
  # reads the original manifest): forward @id references, API 30+ android: attributes, ...
  rm -rf "$out/app"; mkdir -p "$out/app/manifest"
  cp -r "$appres" "$out/app/res"
  cp "$manifest" "$out/app/manifest/AndroidManifest.xml"
  perl "$(dirname "$0")/aapt1-compat.pl" "$out/app/res" "$out/framework-public.txt"
  perl "$(dirname "$0")/aapt1-compat.pl" "$out/app/manifest" "$out/framework-public.txt"
  # -S order = priority (app first, then libraries, each before its dependencies)
  "$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
      -M "$out/app/manifest/AndroidManifest.xml" -S "$out/app/res" "${res_args[@]}" \
      -I "$FRAMEWORK_RES" "${asset_args[@]}" \
      -J "$out/gen" --output-text-symbols "$out" \
      -F "$out/resources.ap_"
  # R for the libraries. aapt's --extra-packages would write a full copy of the app's R (2+ MB of source)
  # per library package; instead each library gets an R whose nested classes extend the app's (made
  # non-final): the libraries' bytecode reads R fields with getstatic, which the JVM also resolves in
  # superclasses. The app's own R keeps its compile-time constants.
  local app_pkg app_r types
  app_pkg=$(grep -oE 'package="[^"]+"' "$manifest" | head -1 | cut -d'"' -f2)
  app_r=$out/gen/${app_pkg//.//}/R.java
  sed -i -E 's/^    public static final class ([a-z]+) \{/    public static class \1 {/' "$app_r"
  types=$(grep -oE '^    public static class [a-z]+' "$app_r" | awk '{print $4}')
  for pkg in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
    [ "$pkg" = "$app_pkg" ] && continue
    mkdir -p "$out/gen/${pkg//.//}"
    {
      echo "package $pkg;"
      echo "/** Resources of library $pkg: the merged table, through the R of $app_pkg. */"
      echo "public final class R {"
      echo "    private R() {}"
      for t in $types; do echo "    public static class $t extends $app_pkg.R.$t {}"; done
      echo "}"
    } > "$out/gen/${pkg//.//}/R.java"
  done
}

cmd=$1; shift
"cmd_$cmd" "$@"
