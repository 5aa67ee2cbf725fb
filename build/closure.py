#!/usr/bin/env python3
"""Gradle-like dependency closure for Android AAR/JAR artifacts from Maven POMs.

Usage: closure.py g:a:v [g:a:v ...]
Highest version wins; dependencyManagement entries of POMs are treated as Gradle
constraints (they only raise versions of modules already in the graph).
Downloads missing POMs through a scratch Maven project (mvn dependency:resolve).
Prints one line per module: g:a:v:packaging
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

M2 = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"
SKIP_SCOPES = {"test", "provided", "system", "import"}


def pom_path(g, a, v):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def fetch(coords):
    coords = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not coords:
        return
    d = tempfile.mkdtemp(prefix="closure")
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v in coords)
    with open(os.path.join(d, "pom.xml"), "w") as f:
        f.write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>x</groupId><artifactId>closure</artifactId><version>1</version><dependencies>{deps}</dependencies></project>""")
    r = subprocess.run(["mvn", "-q", "-B", "-fae", "dependency:resolve"], cwd=d,
                       capture_output=True, text=True)
    for g, a, v in coords:
        if not os.path.exists(pom_path(g, a, v)):
            # fall back to one-by-one get, to learn which one fails
            subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom",
                            "-Dtransitive=false"], capture_output=True, text=True)
            if not os.path.exists(pom_path(g, a, v)):
                print(f"# MISSING POM {g}:{a}:{v}", file=sys.stderr)


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            # alpha < beta < rc < release
            rank = {"alpha": -3, "beta": -2, "rc": -1}.get(re.sub(r"\d+", "", p).lower(), 0)
            out.append((1 if rank < 0 else 3, rank, p))
    return out + [(2, 0, "")] * 0


def newer(a, b):
    return vkey(a) > vkey(b)


def clean_version(v):
    v = v.strip()
    if v and v[0] in "[(":
        inner = v.strip("[]()")
        lo = inner.split(",")[0].strip()
        hi = inner.split(",")[-1].strip()
        return lo or hi
    return v


def txt(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def parse(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        return None
    root = ET.parse(p).getroot()
    props = {"project.version": v, "version": v, "project.groupId": g}
    pr = root.find(NS + "properties")
    if pr is not None:
        for c in pr:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()

    def sub(s):
        return re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")

    packaging = txt(root, "packaging") or "jar"
    deps, cons = [], []
    ds = root.find(NS + "dependencies")
    if ds is not None:
        for d in ds:
            if (txt(d, "optional") or "false") == "true":
                continue
            if (txt(d, "scope") or "compile") in SKIP_SCOPES:
                continue
            deps.append((sub(txt(d, "groupId")), sub(txt(d, "artifactId")),
                         clean_version(sub(txt(d, "version") or ""))))
    dm = root.find(NS + "dependencyManagement")
    if dm is not None and dm.find(NS + "dependencies") is not None:
        for d in dm.find(NS + "dependencies"):
            if (txt(d, "scope") or "") == "import":
                continue
            cons.append((sub(txt(d, "groupId")), sub(txt(d, "artifactId")),
                         clean_version(sub(txt(d, "version") or ""))))
    return packaging, deps, cons


def main(roots, pins):
    ver = {}
    constraints = {}
    for r in roots:
        g, a, v = r.split(":")
        ver[(g, a)] = v
    for r in pins:
        g, a, v = r.split(":")
        constraints[(g, a)] = v
    info = {}
    changed = True
    while changed:
        changed = False
        todo = [(g, a, v) for (g, a), v in ver.items() if (g, a, v) not in info]
        fetch(todo)
        for g, a, v in todo:
            info[(g, a, v)] = parse(g, a, v)
        # recompute from scratch reachable set with current max versions
        for (g, a), v in list(ver.items()):
            pi = info.get((g, a, v))
            if not pi:
                continue
            _, deps, cons = pi
            for dg, da, dv in deps:
                if not dv:
                    continue
                cur = ver.get((dg, da))
                if cur is None or newer(dv, cur):
                    ver[(dg, da)] = dv
                    changed = True
            for cg, ca, cv in cons:
                if not cv:
                    continue
                old = constraints.get((cg, ca))
                if old is None or newer(cv, old):
                    if (cg, ca) not in [tuple(p.split(":")[:2]) for p in pins]:
                        constraints[(cg, ca)] = cv
        for (g, a), cv in constraints.items():
            if (g, a) in ver and newer(cv, ver[(g, a)]):
                ver[(g, a)] = cv
                changed = True
        for r in pins:
            g, a, v = r.split(":")
            if (g, a) in ver and ver[(g, a)] != v:
                ver[(g, a)] = v
    # final: only modules reachable from roots with final versions
    reach, stack = set(), [tuple(r.split(":")[:2]) for r in roots]
    while stack:
        ga = stack.pop()
        if ga in reach or ga not in ver:
            continue
        reach.add(ga)
        pi = info.get((ga[0], ga[1], ver[ga]))
        if pi:
            stack.extend((dg, da) for dg, da, _ in pi[1])
    for ga in sorted(reach):
        pi = info.get((ga[0], ga[1], ver[ga]))
        print(f"{ga[0]}:{ga[1]}:{ver[ga]}:{pi[0] if pi else '??'}")


if __name__ == "__main__":
    args = sys.argv[1:]
    pins = [x[4:] for x in args if x.startswith("pin=")]
    main([x for x in args if not x.startswith("pin=")], pins)
