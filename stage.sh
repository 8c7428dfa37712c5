#!/usr/bin/env bash
# Staging step of the build (exec-maven-plugin, generate-sources): copies src/main/java into
# <target>/staged/java less the paths that left-out.txt lists (files or folders relative to
# src/main/java; '#' starts a comment): the classes the README names as left out, with why.
#   bash stage.sh <target dir> <list file>
set -euo pipefail
B=$(cd "$(dirname "$0")" && pwd)
T=${1:-$B/target}
LIST=${2:-$B/left-out.txt}
OUT=$T/staged/java
rm -rf "$OUT"; mkdir -p "$OUT"
cp -a "$B/src/main/java/." "$OUT/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$LIST" | while IFS= read -r p; do
  [ -z "$p" ] || rm -rf "$OUT/${p%/}"
done
echo "staged: $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) source files"
