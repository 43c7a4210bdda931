#!/usr/bin/env bash
# Builds the Android side that Maven can't: unpacks the AARs' classes onto the class paths and links
# src/main/res with the AARs' res (Debian's aapt2, or aapt with the 4th argument) into a resources apk and R classes.
# Usage: android-prepare.sh <basedir> <builddir> <framework-dir> [aapt2|aapt]
set -euo pipefail
base=$1; build=$2; fw=$3; tool=${4:-aapt2}
manifest=$base/src/main/AndroidManifest.xml
res=$base/src/main/res
assets=$base/src/main/assets
ids=$base/src/main/stable-ids.txt
gen=$build/generated-sources/android/r
out=$build/android
mkdir -p "$build/aar/exploded" "$build/classes" "$build/test-classes" "$out"
rm -rf "$gen"; mkdir -p "$gen"

libres=(); pkgs=()
explode() { # <aar> <class-dir> <main:1|0>
  local aar=$1 dest=$2 main=$3 name dir
  name=$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")_$(basename "$aar" .aar)
  dir=$build/aar/exploded/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      grep -rlZ '<id name=' "$dir/res" 2>/dev/null | xargs -0 -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' || true
    fi
    touch "$dir/.done"
  fi
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$dest"
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest"; done
  if [ "$main" = 1 ]; then
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then libres+=("$dir"); fi
    local p; p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
  return 0
}
for f in main:1:"$build/classes" test:0:"$build/test-classes"; do
  kind=${f%%:*}; rest=${f#*:}; main=${rest%%:*}; dest=${rest#*:}
  list=$build/aar/$kind-aars.txt
  [ -f "$list" ] || continue
  IFS=':' read -r -a aars < "$list" || true
  for a in "${aars[@]}"; do [ -n "$a" ] && explode "$a" "$dest" "$main"; done
done

rm -f "$build/classes/META-INF/MANIFEST.MF" "$build/test-classes/META-INF/MANIFEST.MF"
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$app" | sort -u | paste -sd: -)
asset_args=(); [ -d "$assets" ] && asset_args=(-A "$assets")

if [ "$tool" = aapt ]; then
  sargs=(-S "$res"); for d in "${libres[@]}"; do sargs+=(-S "$d/res"); done
  aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" "${sargs[@]}" "${asset_args[@]}" \
    -I "$fw" --extra-packages "$extra" -J "$gen" -F "$out/resources.ap_" 2> >(grep -v 'ResourceType W' >&2)
else
  if [ ! -f "$out/framework.apk" ] || [ "$fw/resources.arsc" -nt "$out/framework.apk" ]; then
    (cd "$fw" && jar cfM "$out/framework.apk" resources.arsc AndroidManifest.xml)
  fi
  largs=()
  for ((i=${#libres[@]}-1; i>=0; i--)); do
    d=${libres[$i]}
    if [ ! -f "$d/res.flat.zip" ]; then aapt2 compile --dir "$d/res" -o "$d/res.flat.zip" 2> >(grep -v 'aapt2 W' >&2); fi
    largs+=(-R "$d/res.flat.zip")
  done
  rm -f "$out/app.flat.zip"
  aapt2 compile --dir "$res" -o "$out/app.flat.zip"
  idargs=(); [ -f "$ids" ] && idargs=(--stable-ids "$ids")
  aapt2 link -I "$out/framework.apk" --manifest "$manifest" --auto-add-overlay --no-version-vectors \
    "${largs[@]}" -R "$out/app.flat.zip" "${asset_args[@]}" "${idargs[@]}" --java "$gen" \
    --extra-packages "$extra" --emit-ids "$out/resource-ids.txt" -o "$out/resources.ap_" \
    2> >(grep -v -e 'aapt2 W' -e 'Unknown chunk type' >&2)
fi
echo "android-prepare ($tool): ${#libres[@]} AAR res dirs, $(echo "$extra" | tr ':' '\n' | grep -c .) library R classes -> $gen"
