#!/usr/bin/env bash
# Android resource step of the Maven build; exec-maven-plugin runs it in generate-sources,
# after maven-dependency-plugin copied every AAR (direct and transitive) into target/aars/.
#   bash build-android.sh <target dir> <android-all jar>
#  1. unzips each AAR into target/aar/<name>/ and its classes.jar (+ libs/*.jar) into
#     target/classes, which every later class path holds (javac, kotlinc, kapt, surefire)
#  2. rewrites the aapt2-only syntax of AAR resources into what Debian's aapt (aapt1) reads
#  3. builds target/android-extra-attrs.apk: the android:attr ids newer than Debian's
#     framework-res.apk (API 29), e.g. android:lStar, read off android-all's android.R$attr
#  4. runs aapt once over src/main/res + all AAR res dirs ->
#       target/generated-sources/r/<app package>/R.java   (every symbol, final ids)
#       target/resources.ap_                              (compiled resources for Robolectric)
#       target/R.txt
#     and writes an R.java for each AAR package holding only the symbols of its own R.txt
#  5. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
T=$(mkdir -p "${1:-target}" && cd "${1:-target}" && pwd)
ANDROID_ALL=${2:?path of the org.robolectric:android-all jar}
B=$(cd "$(dirname "$0")" && pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$B/src/main/AndroidManifest.xml
RES=$B/src/main/res
GEN=$T/generated-sources/r
CLS=$T/classes
MAX_RES_VERSION=29   # Debian's framework-res.apk is Android 10

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    echo "installing Debian's aapt and android-framework-res"
    (apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res) >/dev/null
  else
    echo "need: apt-get install aapt android-framework-res" >&2; exit 1
  fi
fi

stamp=$T/android-res.stamp
if [ -f "$stamp" ] && [ -f "$T/resources.ap_" ] && [ -d "$GEN" ] \
   && [ -z "$(find "$RES" "$MANIFEST" "$T/aars" "$0" $([ -d "$B/stubs/res" ] && echo "$B/stubs/res") -newer "$stamp" -print -quit)" ]; then
  echo "android resources up to date"; exit 0
fi

rm -rf "$GEN" "$T/aar" "$T/extra-attrs"
mkdir -p "$GEN" "$CLS" "$T/aar" "$T/test-classes/com/android/tools"

# 1. unzip the AARs
shopt -s nullglob
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar); mkdir -p "$T/aar/$n"; unzip -qo "$a" -d "$T/aar/$n"
done

# 2. aapt2 liberties that aapt1 rejects, rewritten in the unpacked copies:
#  <id name="x"/>                      "Found tag id where item is expected"
#  <attr format=".." name="android:x"/> in a declare-styleable
#                                      "Attribute "android:translationX" has already been defined"
#  <dimen name="x">30%</dimen>         "Fraction types not allowed"
find "$T/aar" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
  s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>}{<attr name="$1"/>}g;
  s{<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;'
#  @id/x above the view that declares @+id/x   "No resource found that matches the given name"
find "$T/aar" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -print0 \
  | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
#  <macro name="m">value</macro> + @macro/m (material 1.12)   "Found tag macro where item is expected"
find "$T/aar" -path '*/res/*' -name '*.xml' -print0 | xargs -0 -r perl -e '
  my %m; my @f = @ARGV; local $/;
  for my $f (grep { m{/res/values[^/]*/[^/]+\.xml$} } @f) {
    open(my $h, "<", $f) or die; my $x = <$h>; close $h;
    while ($x =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}sg) { $m{$1} = $2; } }
  exit 0 unless %m;
  for my $f (@f) {
    open(my $h, "<", $f) or die; my $x = <$h>; close $h; my $o = $x;
    $x =~ s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>[ \t]*\n?}{}sg;
    for (1..5) { last unless $x =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge; }
    if ($x ne $o) { open($h, ">", $f) or die; print $h $x; close $h; } }'
# resources qualified -v30 and up (values-v31, color-v31 ...) name framework resources that
# API 29 lacks: aapt skips them with --max-res-version (see below)

# 3. android:attr ids that API 29 lacks (android:lStar in androidx.core >= 1.7 ...), as a second
#    "android" package given to aapt with -I; ids are the real ones, so they match at run time
mkdir -p "$T/extra-attrs/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' \
  > "$T/extra-attrs/AndroidManifest.xml"
aapt dump resources "$FRAMEWORK" | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' \
  | sort -u > "$T/extra-attrs/known.txt"
javap -constants -cp "$ANDROID_ALL" 'android.R$attr' \
  | sed -n 's/.*public static final int \([A-Za-z0-9_]*\) = \([0-9]*\);.*/\1 \2/p' \
  | perl -e 'open(my $k, "<", $ARGV[0]) or die; my %known = map { chomp; ($_ => 1) } <$k>; shift;
      print "<resources>\n";
      while (<STDIN>) { my ($n, $v) = split; next if $known{$n};
        printf "  <attr name=\"%s\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n  <public type=\"attr\" name=\"%s\" id=\"0x%08x\"/>\n", $n, $n, $v; }
      print "</resources>\n";' "$T/extra-attrs/known.txt" > "$T/extra-attrs/res/values/attrs.xml"
aapt package -f -x -M "$T/extra-attrs/AndroidManifest.xml" -S "$T/extra-attrs/res" \
  -F "$T/android-extra-attrs.apk"

# 4. aapt over everything
res_args=(-S "$RES")
[ -d "$B/stubs/res" ] && res_args+=(-S "$B/stubs/res")
libs=()   # package=R.txt of each AAR whose code reads its own R class
for d in "$T"/aar/*/; do
  d=${d%/}
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$CLS"
  for j in "$d"/libs/*.jar; do unzip -qo "$j" -d "$CLS"; done
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && libs+=("$p=$d/R.txt")
  fi
done
# aapt warns "ResTable_typeSpec entry count inconsistent" about the second android package: harmless
aapt package -f -m --auto-add-overlay --no-version-vectors --max-res-version "$MAX_RES_VERSION" \
  -M "$MANIFEST" "${res_args[@]}" -I "$FRAMEWORK" -I "$T/android-extra-attrs.apk" \
  -J "$GEN" --output-text-symbols "$T" -F "$T/resources.ap_" \
  2> >(grep -vE 'entry count inconsistent|is beyond type entryCount|^max res .*skipping' >&2)

# an R class per AAR package, only with the symbols of that AAR's R.txt, values from the
# app's R.txt (as the Android Gradle plugin does; --extra-packages would put every one of the
# ~5000 symbols into each of ~30 packages: 60 MB of source and 3x the compile time)
# com.umeng.R: three app files import it for the app's own ids/layouts/styles (webView ...), so
# that package gets every symbol of the app's R.txt
libs+=("com.umeng=$T/R.txt")
perl - "$T/R.txt" "$GEN" "${libs[@]}" <<'PERL'
my ($appR, $gen, @libs) = @ARGV;
my %val;
open(my $a, '<', $appR) or die "$appR: $!";
while (<$a>) { $val{"$1 $2 $3"} = $4 if /^(int(?:\[\])?) (\S+) (\S+) (.*?)\s*$/; }
my (%pkgs, %missing);
for (@libs) {
  my ($pkg, $rtxt) = split /=/, $_, 2;
  open(my $l, '<', $rtxt) or die "$rtxt: $!";
  while (<$l>) {
    next unless /^(int(?:\[\])?) (\S+) (\S+) (.*?)\s*$/;
    my $v = $val{"$1 $2 $3"};
    if (!defined $v) { $missing{$pkg}++; next; }
    $pkgs{$pkg}{$2}{$3} = [$1, $v];
  }
}
warn "R: $_: $missing{$_} symbols of its R.txt are in no resource here, left out\n" for sort keys %missing;
for my $pkg (sort keys %pkgs) {
  (my $dir = "$gen/$pkg") =~ s{\.}{/}g;
  system('mkdir', '-p', $dir) == 0 or die;
  open(my $o, '>', "$dir/R.java") or die;
  print $o "/* generated by build-android.sh from R.txt */\npackage $pkg;\n\npublic final class R {\n";
  for my $t (sort keys %{$pkgs{$pkg}}) {
    print $o "  public static final class $t {\n";
    for my $n (sort keys %{$pkgs{$pkg}{$t}}) {
      my ($k, $v) = @{$pkgs{$pkg}{$t}{$n}};
      print $o "    public static final $k $n = $v;\n";
    }
    print $o "  }\n";
  }
  print $o "}\n";
}
PERL

# 5. where Robolectric finds the manifest and the compiled resources (binary resources mode)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
EOF
touch "$stamp"
echo "aapt: $(( ${#res_args[@]} / 2 )) res dirs; R classes for the app and ${#libs[@]} AAR packages"
