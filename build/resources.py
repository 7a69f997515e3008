#!/usr/bin/env python3
"""The Android part of the Maven build: unpacks the libraries' aars, compiles the app's and the
libraries' resources with Debian's aapt (version 1), writes R for the app and each library, and
tells Robolectric where the resources are.

Usage: resources.py <project dir> <target dir>. Maven runs it in generate-sources.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

PACKAGE = "com.prilanix.autoclicker"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack(aar, into):
    """Unzips an aar once, and returns its folder."""
    name = os.path.splitext(os.path.basename(aar))[0]
    folder = os.path.join(into, name)
    if not os.path.isdir(folder):
        zipfile.ZipFile(aar).extractall(folder)
    return folder


def unpack_classes(folder, classes):
    """Unzips an aar's classes.jar into `classes`, once."""
    jar = os.path.join(folder, "classes.jar")
    stamp = os.path.join(folder, ".unpacked-" + os.path.basename(classes))
    if os.path.exists(jar) and not os.path.exists(stamp):
        with zipfile.ZipFile(jar) as z:
            z.extractall(classes, [n for n in z.namelist()
                                   if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
        open(stamp, "w").close()


def package_of(folder):
    manifest = open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', manifest).group(1)


def collect_macros(res):
    macros = {}
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[name] = value
    return macros


def dedupe_styleable_attrs(text):
    """Drops a repeated <attr name=".."/> inside one declare-styleable."""
    def one(match):
        seen = set()
        out = []
        for line in match.group(0).split("\n"):
            ref = re.search(r'<attr name="([^"]+)"\s*/>', line)
            if ref:
                if ref.group(1) in seen:
                    continue
                seen.add(ref.group(1))
            out.append(line)
        return "\n".join(out)
    return re.sub(r"<declare-styleable.*?</declare-styleable>", one, text, flags=re.S)


def filter_file(text, kind, macros):
    """Rewrites what aapt 1 rejects in a library resource written for aapt 2."""
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    if kind in ("layout", "xml", "menu"):
        text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
    if 'xmlns:app="' in text:
        text = text.replace("android:lStar=", "app:lStar=")
    else:
        text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
    if kind == "values":
        text = dedupe_styleable_attrs(text)
    return text


def filter_res(res, into, macros):
    """Copies a library's res folder into `into`, in a form that aapt 1 reads."""
    if os.path.isdir(into):
        shutil.rmtree(into)
    for sub in sorted(os.listdir(res)):
        version = re.search(r"-v(\d+)(-|$)", sub)
        if version and int(version.group(1)) > 29:
            continue
        kind = sub.split("-")[0]
        os.makedirs(os.path.join(into, sub))
        for name in os.listdir(os.path.join(res, sub)):
            source = os.path.join(res, sub, name)
            target = os.path.join(into, sub, name)
            if name.endswith(".xml"):
                text = open(source, encoding="utf-8").read()
                open(target, "w", encoding="utf-8").write(filter_file(text, kind, macros))
            else:
                shutil.copy(source, target)


def main():
    project, target = sys.argv[1], sys.argv[2]
    classes = os.path.join(target, "classes")
    unpacked = os.path.join(target, "aars", "unpacked")
    os.makedirs(classes, exist_ok=True)

    libraries = []
    for aar in sorted(glob.glob(os.path.join(target, "aars", "main", "*.aar"))):
        folder = unpack(aar, unpacked)
        unpack_classes(folder, classes)
        res = os.path.join(folder, "res")
        if os.path.isdir(res) and os.listdir(res):
            libraries.append((folder, package_of(folder)))
    for aar in sorted(glob.glob(os.path.join(target, "aars", "test", "*.aar"))):
        unpack_classes(unpack(aar, unpacked), os.path.join(target, "aar-test-classes"))

    macros = {}
    for folder, _ in libraries:
        macros.update(collect_macros(os.path.join(folder, "res")))
    command = ["aapt", "package", "-f", "-m", "--non-constant-id", "--auto-add-overlay",
               "-M", os.path.join(project, "src/main/AndroidManifest.xml"),
               "-S", os.path.join(project, "src/main/res")]
    for folder, _ in libraries:
        filtered = os.path.join(target, "aars", "res", os.path.basename(folder))
        filter_res(os.path.join(folder, "res"), filtered, macros)
        command += ["-S", filtered]
    r_dir = os.path.join(target, "generated-sources", "r")
    apk = os.path.join(target, "resources.ap_")
    os.makedirs(r_dir, exist_ok=True)
    extra = sorted({package for _, package in libraries} - {PACKAGE})
    command += ["-I", FRAMEWORK, "-J", r_dir, "-F", apk, "--extra-packages", ":".join(extra)]
    if subprocess.run(command).returncode != 0:
        sys.exit("aapt failed")

    # aapt 1 cannot name the android:lStar attribute that core 1.7 and newer read.
    for r_java in glob.glob(os.path.join(r_dir, "**", "R.java"), recursive=True):
        text = open(r_java, encoding="utf-8").read()
        field = re.search(r"public static (final )?int ColorStateListItem_lStar\s*=\s*(\w+);", text)
        if field and "ColorStateListItem_android_lStar" not in text:
            text = text.replace(field.group(0), field.group(0) +
                                "\n        public static int ColorStateListItem_android_lStar=%s;" % field.group(2))
            open(r_java, "w", encoding="utf-8").write(text)

    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as out:
        out.write("android_resource_apk=%s\n" % apk)
        out.write("android_merged_manifest=%s\n" % os.path.join(project, "src/main/AndroidManifest.xml"))
        out.write("android_custom_package=%s\n" % PACKAGE)


if __name__ == "__main__":
    main()
