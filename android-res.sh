#!/bin/bash
# Run by Maven (antrun, phase generate-sources) after maven-dependency-plugin has
# copied every AAR to target/aar/{main,test}/<groupId>.<artifactId>-<version>.aar.
#  1. Unzips each AAR next to itself and its classes.jar into target/classes (test-scope AARs,
#     e.g. androidx.test:monitor, into target/test-classes): that is how AAR code gets onto
#     javac's and surefire's class path.
#  2. Compiles src/main/res together with every AAR's res/ using Debian's aapt (aapt1), giving
#     R.java for the app and for each AAR package that has resources, plus target/resources.ap_
#     (resources.arsc + compiled XML + res/raw + assets/) which Robolectric loads.
set -euo pipefail
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "android-res.sh: needs Debian packages: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in "$T/aar/$scope"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$out"; fi
  done
done

res=() pkgs=()
for dir in "$T"/aar/main/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res+=(-S "$dir/res"); fi
  # an empty R.txt means neither the AAR nor its dependencies have resources: no R class needed
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi

mkdir -p "$T/generated-sources/aapt"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/aapt" -F "$T/resources.ap_"
