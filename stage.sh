#!/usr/bin/env bash
# Staging step of the build (exec-maven-plugin, generate-sources): copies src/main/java into
# <target>/staged/java less the paths that staging.txt lists (files or folders relative to
# src/main/java; '#' starts a comment). Those still wait for their gaps; the list only shrinks.
#   bash stage.sh <target dir> <staging file>
set -euo pipefail
B=$(cd "$(dirname "$0")" && pwd)
T=${1:-$B/target}
LIST=${2:-$B/staging.txt}
OUT=$T/staged/java
rm -rf "$OUT"; mkdir -p "$OUT"
cp -a "$B/src/main/java/." "$OUT/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$LIST" | while IFS= read -r p; do
  [ -z "$p" ] || rm -rf "$OUT/${p%/}"
done
echo "staged: $(find "$OUT" -name '*.java' -o -name '*.kt' | wc -l) source files"
