#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unpacks every AAR that Maven copied to target/aar/{main,test}: its classes.jar and libs/*.jar go
   into target/classes (main) or target/test-classes (test), its res/ into target/aar-x/<name>/res.
2. Makes R with Debian's aapt v1 from src/main/res and each AAR's res (app first), writes
   target/resources.ap_ for Robolectric, the app's R, ru.selratra.sdk.uikit.R and an R class for each
   library package (from the library's R.txt, with the final ids).
3. Lays out the sources to compile in target/selected-src: the files named in sources.txt (mode
   "list"), or every file under src/main/java less tools/out-of-build.txt (mode "all", tools/full-compile.sh).

Usage: prepare.py <basedir> <list|all>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

base = os.path.abspath(sys.argv[1])
mode = sys.argv[2] if len(sys.argv) > 2 else "list"
target = os.path.join(base, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "app.selratra.ru.selratra"
OWN_R_PACKAGES = ["ru.selratra.sdk.uikit"]


def unpack_aars():
    """Also deletes the app's classes left by an earlier build, so that a file dropped from the list is gone."""
    libs = []
    library_files = {"classes": set(), "test-classes": set()}
    for scope, out in (("main", "classes"), ("test", "test-classes")):
        folder = os.path.join(target, "aar", scope)
        if not os.path.isdir(folder):
            continue
        for name in sorted(os.listdir(folder)):
            if not name.endswith(".aar") or (scope == "test" and os.path.exists(os.path.join(target, "aar", "main", name))):
                continue
            x = os.path.join(target, "aar-x", name[:-4])
            stamp = os.path.join(x, ".unpacked-" + out)
            if not os.path.exists(stamp):
                extracted = []
                shutil.rmtree(x, ignore_errors=True)
                with zipfile.ZipFile(os.path.join(folder, name)) as z:
                    z.extractall(x)
                jars = [os.path.join(x, "classes.jar")]
                if os.path.isdir(os.path.join(x, "libs")):
                    jars += [os.path.join(x, "libs", j) for j in os.listdir(os.path.join(x, "libs")) if j.endswith(".jar")]
                for jar in jars:
                    if os.path.exists(jar):
                        with zipfile.ZipFile(jar) as z:
                            for member in z.namelist():
                                if member.endswith((".class", ".kotlin_module")) or not member.startswith("META-INF/"):
                                    z.extract(member, os.path.join(target, out))
                                    extracted.append(member)
                with open(stamp, "w") as fh:
                    fh.write("\n".join(extracted))
            with open(stamp) as fh:
                library_files[out].update(fh.read().split("\n"))
            if scope == "main":
                libs.append(x)
    classes = os.path.join(target, "classes")
    for root, _, files in os.walk(classes):
        for f in files:
            path = os.path.join(root, f)
            if os.path.relpath(path, classes).replace(os.sep, "/") not in library_files["classes"]:
                os.remove(path)
    return libs


def rewrite_res(src, dst):
    """Copies an AAR's res, rewriting the syntax that aapt v1 rejects."""
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    for root, _, files in os.walk(dst):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(root, f)
            with open(p, encoding="utf-8") as fh:
                text = fh.read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            if os.path.basename(root).startswith("layout"):
                new = re.sub(r'"@id/', '"@+id/', new)
            if new != text:
                with open(p, "w", encoding="utf-8") as fh:
                    fh.write(new)


def manifest_package(folder):
    with open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8") as fh:
        return re.search(r'package="([^"]+)"', fh.read()).group(1)


def read_symbols(path):
    """R.txt lines: '<type> <class> <name> <value>' -> {(class, name): (type, value)}"""
    symbols = {}
    with open(path, encoding="utf-8") as fh:
        for line in fh:
            parts = line.strip().split(" ", 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_r(package, entries, final, gen):
    classes = {}
    for cls, name in entries:
        if (cls, name) in final:
            classes.setdefault(cls, []).append((name,) + final[(cls, name)])
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as fh:
        fh.write("package %s;\n\npublic final class R {\n" % package)
        for cls in sorted(classes):
            fh.write("  public static final class %s {\n" % cls)
            for name, typ, value in sorted(classes[cls]):
                if typ == "int[]":
                    fh.write("    public static final int[] %s = %s;\n" % (name, value))
                else:
                    fh.write("    public static final int %s = %s;\n" % (name, value))
            fh.write("  }\n")
        fh.write("}\n")


def make_r(libs):
    gen = os.path.join(target, "generated-sources", "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    res_dirs = []
    app_res = os.path.join(target, "res-app")
    rewrite_res(os.path.join(base, "src", "main", "res"), app_res)
    res_dirs.append(app_res)
    lib_packages = []
    for x in libs:
        if os.path.isdir(os.path.join(x, "res")):
            dst = os.path.join(x, "res-aapt")
            if not os.path.isdir(dst):
                rewrite_res(os.path.join(x, "res"), dst)
            res_dirs.append(dst)
        if os.path.exists(os.path.join(x, "R.txt")) and os.path.getsize(os.path.join(x, "R.txt")) > 0:
            lib_packages.append((manifest_package(x), os.path.join(x, "R.txt")))
    symbols_dir = os.path.join(target, "aapt")
    os.makedirs(symbols_dir, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--max-res-version", "29",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
           "--custom-package", APP_PACKAGE]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-J", gen, "--output-text-symbols", symbols_dir, "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)
    final = read_symbols(os.path.join(symbols_dir, "R.txt"))
    for package in OWN_R_PACKAGES:
        write_r(package, final.keys(), final, gen)
    done = {APP_PACKAGE}
    for package, rtxt in lib_packages:
        if package in done:
            continue
        done.add(package)
        write_r(package, read_symbols(rtxt).keys(), final, gen)


def select_sources():
    out = os.path.join(target, "selected-src")
    shutil.rmtree(out, ignore_errors=True)
    src = os.path.join(base, "src", "main", "java")
    if mode == "all":
        names = [os.path.relpath(os.path.join(r, f), src) for r, _, fs in os.walk(src) for f in fs]
        with open(os.path.join(base, "tools", "out-of-build.txt"), encoding="utf-8") as fh:
            left_out = {l.strip() for l in fh if l.strip() and not l.startswith("#")}
        names = [n for n in names if n not in left_out]
    else:
        with open(os.path.join(base, "sources.txt"), encoding="utf-8") as fh:
            names = [l.strip() for l in fh if l.strip() and not l.startswith("#")]
    for name in names:
        path = os.path.join(out, name)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        os.symlink(os.path.join(src, name), path)


make_r(unpack_aars())
select_sources()
