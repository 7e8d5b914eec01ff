#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the support library's aars into target/classes, renaming
# the androidx lifecycle classes back to the android.arch names that support 28 links against, and
# makes R and the resource package (target/app.ap_) with aapt.
set -euo pipefail
t=target
mkdir -p $t/aar $t/classes $t/generated-sources/r $t/test-aar-classes
jars=() res=() packages=()
for aar in $t/libs/*.aar; do
    dir=$t/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    jars+=("$dir/classes.jar")
    if [ -d "$dir/libs" ]; then jars+=("$dir"/libs/*.jar); fi
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
java -cp "$t/tools/*" build/Remap.java $t/classes "${jars[@]}" $t/libs/*.jar
for aar in $t/test-aars/*.aar; do
    unzip -p "$aar" classes.jar > $t/test-aar.jar
    unzip -qo $t/test-aar.jar -d $t/test-aar-classes
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J $t/generated-sources/r -F $t/app.ap_
