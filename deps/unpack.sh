#!/usr/bin/env bash
# Unpacks every AAR copied to $1/aars: classes.jar (and libs/*.jar) into $1/classes,
# res/ into $1/res/<aar name>, and writes the R packages of the AARs with resources to
# $1/extra-packages.txt (colon separated, as aapt's --extra-packages wants them), and the -S arguments
# for their res/ folders to $1/res-aapt-args.txt.
set -euo pipefail
out=$1
rm -rf "$out/res" "$out/aar-tmp"
mkdir -p "$out/classes" "$out/res" "$out/aar-tmp"
packages=()
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  tmp="$out/aar-tmp/$name"
  mkdir -p "$tmp"
  unzip -qo "$aar" -d "$tmp"
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class'
  done
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    cp -r "$tmp/res" "$out/res/$name"
    # aapt v1 reads <id name="x"/> only in its older form <item type="id" name="x"/>
    find "$out/res/$name" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
(IFS=:; echo -n "${packages[*]}") > "$out/extra-packages.txt"
for d in "$out"/res/*; do echo -n "-S $d "; done > "$out/res-aapt-args.txt"
rm -rf "$out/aar-tmp"
