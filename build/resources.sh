#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs, puts their classes on the classpath
# and compiles the app's and the AARs' resources with Debian's aapt into R.java and the resource apk
# that Robolectric loads.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
mkdir -p "$aars" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

# 1. Unpack each AAR once; its classes.jar and libs/*.jar go into target/classes.
for aar in $(tr ':' '\n' < "$target/dependencies.txt" | grep '\.aar$'); do
  name=$(basename "$aar" .aar)
  [ -d "$aars/$name" ] && continue
  unzip -q -o "$aar" -d "$aars/$name"
  for jar in "$aars/$name/classes.jar" "$aars/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
done
true
