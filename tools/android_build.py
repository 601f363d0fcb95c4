#!/usr/bin/env python3
"""The Android part of the Maven build, run by exec-maven-plugin in generate-sources.

1. Stages the sources: copies src/main/java and stubs/ to target/staged-sources, less the files on the
   build's exclusion list (the pom's staged.exclude property), so that kotlinc and javac see only what compiles.
2. Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes (classes.jar and
   libs/*.jar) go to target/classes, which is on the compile and test class paths (any other class there is
   removed before each build, so that nothing compiled earlier outlives its source); their res/ folders
   and manifests are kept for aapt.
3. Merges the manifests and packages src/main/res with the libraries' resources with Debian's aapt,
   generating R for the app's packages and for each library package (from the library's own R.txt) with
   one set of ids, except the packages whose R.java the sources already hold.
4. Writes com/android/tools/test_config.properties, through which Robolectric finds the packaged resources,
   the merged manifest and the assets.
"""
import argparse
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

ANDROID_NS = "http://schemas.android.com/apk/res/android"
TOOLS_NS = "http://schemas.android.com/tools"
R_PACKAGE = "ch.beekeeper.sdk.ui"
EXTRA_R_PACKAGES = ["ch.beekeeper.features.chat"]
# Library packages whose R.java the first commit holds: their R is not generated.
KEPT_R_PACKAGES = {
    "androidx.cardview", "androidx.test.core", "androidx.test.core.ktx",
    "com.google.accompanist.drawablepainter", "com.google.android.play.core.client", "com.rensavan.urlrouter",
}
# Attributes that the framework-res.apk of aapt (Android 10) lacks, with their ids in the android-all jar: the
# library lines naming them are dropped, and the libraries' styleables get them back in their R.
MISSING_FRAMEWORK_ATTRS = {"android:lStar": 0x01010647}
# Resource folders for API levels newer than that framework-res are left out of the package.
NEWEST_FRAMEWORK_API = 29


def stage_sources(basedir, target, excludes):
    staged = os.path.join(target, "staged-sources")
    shutil.rmtree(staged, ignore_errors=True)
    roots = [os.path.join(basedir, "src", "main", "java"), os.path.join(basedir, "stubs")]
    seen = set()
    for root in roots:
        if not os.path.isdir(root):
            continue
        for folder, _, files in os.walk(root):
            for name in files:
                if not name.endswith((".kt", ".java")):
                    continue
                path = os.path.join(folder, name)
                rel = os.path.relpath(path, root).replace(os.sep, "/")
                if rel in excludes:
                    seen.add(rel)
                    continue
                out = os.path.join(staged, rel)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copyfile(path, out)
    unknown = sorted(set(excludes) - seen)
    if unknown:
        sys.exit("staged.exclude names files that do not exist: " + ", ".join(unknown))


def unpack_aars(target):
    aar_dir = os.path.join(target, "aars")
    out = os.path.join(target, "aar-unpacked")
    classes = os.path.join(target, "classes")
    aars = sorted(f for f in os.listdir(aar_dir) if f.endswith(".aar")) if os.path.isdir(aar_dir) else []
    stamp = os.path.join(out, "stamp")
    listing = "\n".join(aars)
    fresh = os.path.exists(stamp) and open(stamp).read() == listing and os.path.isdir(classes)
    if not fresh:
        shutil.rmtree(out, ignore_errors=True)
    libraries = []
    for aar in aars:
        lib_dir = os.path.join(out, aar[:-4])
        if not fresh:
            with zipfile.ZipFile(os.path.join(aar_dir, aar)) as zf:
                for entry in zf.namelist():
                    if entry == "AndroidManifest.xml" or entry == "R.txt" or entry.startswith("res/") \
                            or entry.startswith("assets/"):
                        zf.extract(entry, lib_dir)
                    elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        data = zf.read(entry)
                        jar_path = os.path.join(lib_dir, entry.replace("/", "_"))
                        os.makedirs(lib_dir, exist_ok=True)
                        with open(jar_path, "wb") as fh:
                            fh.write(data)
                        with zipfile.ZipFile(jar_path) as jar:
                            for name in jar.namelist():
                                if name.endswith("/") or name.upper() == "META-INF/MANIFEST.MF":
                                    continue
                                jar.extract(name, classes)
            res = os.path.join(lib_dir, "res")
            if os.path.isdir(res):
                clean_resources(res)
        manifest = os.path.join(lib_dir, "AndroidManifest.xml")
        package = ET.parse(manifest).getroot().get("package") if os.path.exists(manifest) else None
        libraries.append((aar[:-4], lib_dir, package))
    listed = os.path.join(out, "classes.list")
    if not fresh:
        os.makedirs(out, exist_ok=True)
        with open(listed, "w") as fh:
            fh.write("\n".join(sorted(unpacked_files(classes))))
        with open(stamp, "w") as fh:
            fh.write(listing)
    else:
        # Classes that an earlier build compiled from the sources go, so that a file that no longer
        # compiles can't be stood in for by its old class.
        keep = set(open(listed).read().splitlines())
        for rel in unpacked_files(classes) - keep:
            os.remove(os.path.join(classes, rel))
    return libraries


def unpacked_files(classes):
    found = set()
    for folder, _, files in os.walk(classes):
        for name in files:
            found.add(os.path.relpath(os.path.join(folder, name), classes))
    return found


def clean_resources(res):
    """Fits a library's resources to the framework-res.apk that aapt links against."""
    macros = {}
    for folder in os.listdir(res):
        match = re.search(r"-v(\d+)$", folder)
        if match and int(match.group(1)) > NEWEST_FRAMEWORK_API:
            shutil.rmtree(os.path.join(res, folder))
            continue
        if not folder.startswith("values"):
            continue
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            with open(path, encoding="utf-8") as fh:
                lines = fh.readlines()
            text = "".join(line for line in lines if not any(attr in line for attr in MISSING_FRAMEWORK_ATTRS))
            # aapt2 forms that aapt does not read: <id name=.../>, <macro>, formats given to android: attrs,
            # fractions as <dimen>.
            text = re.sub(r"<id name=", '<item type="id" name=', text)
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[name] = value
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
            text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
            with open(path, "w", encoding="utf-8") as fh:
                fh.write(text)
    for folder, _, files in os.walk(res):
        for name in files:
            path = os.path.join(folder, name)
            if not name.endswith(".xml"):
                continue
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            replaced = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
            if not os.path.basename(folder).startswith("values"):
                # aapt2 takes ids that are declared further on; aapt wants them declared where first named.
                replaced = replaced.replace('="@id/', '="@+id/')
            if replaced != text:
                with open(path, "w", encoding="utf-8") as fh:
                    fh.write(replaced)


def merge_manifests(basedir, target, libraries):
    """The app's manifest with the libraries' permissions and components added (same-named ones merged)."""
    ET.register_namespace("android", ANDROID_NS)
    ET.register_namespace("tools", TOOLS_NS)
    main = ET.parse(os.path.join(basedir, "src", "main", "AndroidManifest.xml"))
    root = main.getroot()
    package = root.get("package")
    app = root.find("application")
    if app is None:
        app = ET.SubElement(root, "application")
    name_key = "{%s}name" % ANDROID_NS

    def find_same(parent, element):
        for child in parent:
            if child.tag == element.tag and child.get(name_key) == element.get(name_key):
                return child
        return None

    for _, lib_dir, _ in libraries:
        path = os.path.join(lib_dir, "AndroidManifest.xml")
        if not os.path.exists(path):
            continue
        lib_root = ET.parse(path).getroot()
        for element in lib_root:
            if element.tag in ("uses-permission", "permission") and find_same(root, element) is None:
                root.insert(0, element)
        lib_app = lib_root.find("application")
        for element in (lib_app if lib_app is not None else []):
            # Play services' version entry (an @integer value) leaves Robolectric's parsed application without
            # its process name, and WorkManager then takes the app for a secondary process and runs no work.
            if element.tag == "meta-data" and element.get(name_key) == "com.google.android.gms.version":
                continue
            same = find_same(app, element)
            if same is None:
                app.append(element)
            else:
                for child in element:
                    if find_same(same, child) is None:
                        same.append(child)
    text = ET.tostring(root, encoding="unicode").replace("${applicationId}", package)
    text = re.sub(r'\s+tools:[\w]+="[^"]*"', "", text)
    merged = os.path.join(target, "merged-manifest", "AndroidManifest.xml")
    os.makedirs(os.path.dirname(merged), exist_ok=True)
    with open(merged, "w", encoding="utf-8") as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n' + text)
    return merged


def package_resources(basedir, target, framework, libraries, manifest):
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(target, "r-symbols")
    os.makedirs(symbols, exist_ok=True)
    apk = os.path.join(target, "resources.ap_")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", manifest, "-I", framework, "-F", apk, "-J", gen, "--output-text-symbols", symbols,
               "--custom-package", R_PACKAGE, "--extra-packages", ":".join(EXTRA_R_PACKAGES)]
    main_res = os.path.join(basedir, "src", "main", "res")
    if os.path.isdir(main_res):
        command += ["-S", main_res]
    for _, lib_dir, _ in libraries:
        if os.path.isdir(os.path.join(lib_dir, "res")):
            command += ["-S", os.path.join(lib_dir, "res")]
    assets = os.path.join(basedir, "src", "main", "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit("aapt failed:\n" + result.stdout + result.stderr)
    write_library_r(gen, os.path.join(symbols, "R.txt"), libraries)
    return apk, assets


def add_missing_attr(entries, r_txt, suffix, attr_id):
    """Puts a dropped framework attribute back into each styleable of R.txt that names it (e.g.
    ColorStateListItem_android_lStar): its id into the array, in sorted place, and its index."""
    named = set()
    for line in open(r_txt, encoding="utf-8"):
        parts = line.split()
        if len(parts) == 4 and parts[1] == "styleable" and parts[2].endswith("_" + suffix):
            named.add(parts[2][:-len(suffix) - 1])
    for i, (kind, name, value) in enumerate(list(entries)):
        if kind != "int[]" or name not in named:
            continue
        ids_ = [int(x, 16) for x in value.strip("{} ").split(",") if x.strip()] + [attr_id]
        ids_.sort()
        pos = ids_.index(attr_id)
        entries[i] = (kind, name, "{ " + ", ".join("0x%08x" % x for x in ids_) + " }")
        for j, (k2, n2, v2) in enumerate(entries):
            if k2 == "int" and n2.startswith(name + "_") and int(v2) >= pos:
                entries[j] = (k2, n2, str(int(v2) + 1))
        entries.append(("int", "%s_%s" % (name, suffix), str(pos)))


def write_library_r(gen, app_symbols, libraries):
    """R for each library package: the library's own symbols (its R.txt) with the app's ids."""
    ids = {}
    for line in open(app_symbols, encoding="utf-8"):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            ids[(parts[1], parts[2])] = (parts[0], parts[3])
    done = set([R_PACKAGE] + EXTRA_R_PACKAGES) | KEPT_R_PACKAGES
    for _, lib_dir, package in libraries:
        r_txt = os.path.join(lib_dir, "R.txt")
        if not package or package in done or not os.path.exists(r_txt):
            continue
        done.add(package)
        classes = {}
        for line in open(r_txt, encoding="utf-8"):
            parts = line.rstrip("\n").split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in ids:
                kind, value = ids[(parts[1], parts[2])]
                classes.setdefault(parts[1], []).append((kind, parts[2], value))
        if not classes:
            continue
        for attr, attr_id in MISSING_FRAMEWORK_ATTRS.items():
            add_missing_attr(classes.get("styleable", []), r_txt, attr.replace(":", "_"), attr_id)
        lines = ["package %s;" % package, "", "public final class R {"]
        for type_name in sorted(classes):
            lines.append("  public static final class %s {" % type_name)
            for kind, name, value in classes[type_name]:
                if kind == "int[]":
                    lines.append("    public static final int[] %s = %s;" % (name, value))
                else:
                    lines.append("    public static final int %s = %s;" % (name, value))
            lines.append("  }")
        lines.append("}")
        out = os.path.join(gen, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "w", encoding="utf-8") as fh:
            fh.write("\n".join(lines) + "\n")


def write_test_config(target, manifest, apk, assets):
    path = os.path.join(target, "classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as fh:
        fh.write("android_merged_manifest=%s\n" % manifest)
        fh.write("android_resource_apk=%s\n" % apk)
        fh.write("android_merged_assets=%s\n" % assets)
        fh.write("android_custom_package=%s\n" % R_PACKAGE)


def main():
    parser = argparse.ArgumentParser()
    parser.add_argument("--basedir", required=True)
    parser.add_argument("--target", required=True)
    parser.add_argument("--framework", required=True)
    parser.add_argument("--exclude", default="")
    args = parser.parse_args()
    excludes = {line.strip() for line in args.exclude.splitlines() if line.strip()}
    stage_sources(args.basedir, args.target, excludes)
    libraries = unpack_aars(args.target)
    manifest = merge_manifests(args.basedir, args.target, libraries)
    apk, assets = package_resources(args.basedir, args.target, args.framework, libraries, manifest)
    write_test_config(args.target, manifest, apk, assets)


if __name__ == "__main__":
    main()
