#!/bin/bash
# Java-stage view of the start path (dev tool), usable before its Kotlin files compile: javac over
# stubs/, staged/, the compiled (non-pending) Java files and LIST's Java files, against the jars and
# target/classes of the last green build. Errors about classes that only start-path/staged Kotlin
# files define are dropped. Writes target/jtrial_err.log and per-file counts to target/jtrial_count.txt.
LIST=$(readlink -f "${1:?usage: tools/jtrial.sh LIST}")
cd "$(git rev-parse --show-toplevel)"; mkdir -p target
[ -s target/cp.txt ] || mvn -q -o dependency:build-classpath -Dmdep.outputFile=target/cp.txt > /dev/null
{ find stubs -name '*.java' | while read -r f; do [ -e "staged/$f" ] || echo "$f"; done; find staged -name '*.java'; grep '\.java$' "$LIST"; comm -23 <(find src/main/java -name '*.java' | sort) <(sort pending-sources.txt); } | sort -u > target/jsrc.txt
rm -rf target/jout; mkdir -p target/jout
javac -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 -d target/jout -cp "target/classes:$(cat target/cp.txt)" @target/jsrc.txt > target/jtrial.log 2>&1
python3 - "$LIST" <<'P'
import re,sys,os,collections
kt=set()
paths=[l.strip() for l in open(sys.argv[1]) if l.strip().endswith('.kt')]
for d,_,fs in os.walk('staged'): paths+=[os.path.join(d,f) for f in fs if f.endswith('.kt')]
for p in paths:
    if os.path.exists(p):
        kt.update(re.findall(r'(?:class|interface|object)\s+(\w+)',open(p,errors='ignore').read())); kt.add(os.path.basename(p).split('.')[0])
pk={re.search(r'^package\s+([\w.]+)',open(p,errors='ignore').read(),re.M).group(1) for p in paths if os.path.exists(p) and re.search(r'^package\s+([\w.]+)',open(p,errors='ignore').read(),re.M)}
log=open('target/jtrial.log').read().split('\n'); out=[]; i=0
while i<len(log):
    m=re.match(r'(\S+\.java):(\d+): error: (.*)',log[i])
    if m:
        block=[log[i]]; j=i+1
        while j<len(log) and not re.match(r'\S+\.java:\d+: ',log[j]) and not re.match(r'\d+ errors?',log[j]): block.append(log[j]); j+=1
        txt='\n'.join(block); sym=re.search(r'symbol:\s+class (\w+)',txt); pkg=re.search(r'package (\S+) does not exist',txt)
        drop=(sym and sym.group(1) in kt) or (pkg and (pkg.group(1) in pk or pkg.group(1).rsplit('.',1)[-1] in kt))
        if not drop: out.append(txt)
        i=j
    else: i+=1
open('target/jtrial_err.log','w').write('\n'.join(out)+'\n')
c=collections.Counter(re.match(r'(\S+\.java)',b).group(1) for b in out)
open('target/jtrial_count.txt','w').write(''.join(f'{n:6d} {f}\n' for f,n in c.most_common()))
print(len(out),'errors in',len(c),'files')
P
