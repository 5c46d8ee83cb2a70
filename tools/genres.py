#!/usr/bin/env python3
# usage: run from the repo root: python3 tools/genres.py [source files...]; env RES_SUFFIX=x writes values/<kind>_x.xml
"""Dev helper: add placeholder resources for R.<type>.<name> refs that the given
source files (default: all compiled sources) use and that target/aapt/R.txt lacks."""
import os,re,sys,zlib,struct,hashlib,glob
SUF=os.environ.get('RES_SUFFIX','')
have=set()
for l in open('target/aapt/R.txt'):
    p=l.split()
    if len(p)>=3: have.add((p[1],p[2]))
# also resources written since the last aapt run
for f in glob.glob('src/main/res/values*/*.xml'):
    t=open(f).read()
    for typ,name in re.findall(r'<(string|color|dimen|bool|integer|style|string-array|array|integer-array|item type="id")\s+name="([^"]+)"',t):
        typ={'item type="id"':'id','string-array':'array','integer-array':'array'}.get(typ,typ)
        have.add((typ,name.replace('.','_')))
for f in glob.glob('src/main/res/*/*'):
    d=os.path.basename(os.path.dirname(f)).split('-')[0]
    if d!='values': have.add((d,os.path.basename(f).split('.')[0]))
files=sys.argv[1:]
if not files:
    files=[os.path.join(d,f) for d,_,fs in os.walk('target/app-sources') for f in fs]
refs={}
for f in files:
    if not os.path.exists(f): f='src/main/java/'+f
    t=open(f,errors='replace').read()
    if 'com.tvcast.chromecast.tv.syleto.R' not in t and 'package com.tvcast.chromecast.tv.syleto' not in t: continue
    for typ,name in re.findall(r'(?<![\w.])R\.(\w+)\.(\w+)',t):
        if typ=='styleable': continue
        refs.setdefault((typ,name),f)
missing=sorted(k for k in refs if k not in have)
def colour(name):
    h=hashlib.md5(name.encode()).digest()
    return '#%02X%02X%02X'%(60+h[0]%140,60+h[1]%140,60+h[2]%140)
def human(name):
    s=name.replace('_',' ').strip()
    return (s[:1].upper()+s[1:]) if s else name
def png(path,rgb,w=48,h=48):
    raw=b''.join(b'\0'+bytes(rgb)*w for _ in range(h))
    def chunk(t,d): return struct.pack('>I',len(d))+t+d+struct.pack('>I',zlib.crc32(t+d)&0xffffffff)
    data=b'\x89PNG\r\n\x1a\n'+chunk(b'IHDR',struct.pack('>IIBBBBB',w,h,8,2,0,0,0))+chunk(b'IDAT',zlib.compress(raw))+chunk(b'IEND',b'')
    open(path,'wb').write(data)
def add_values(fname,entries):
    path='src/main/res/values/'+(fname.replace('.xml','_'+SUF+'.xml') if SUF else fname)
    if os.path.exists(path): t=open(path).read().rstrip()
    else: t='<?xml version="1.0" encoding="utf-8"?>\n<resources>\n</resources>'
    assert t.endswith('</resources>')
    t=t[:-len('</resources>')]+''.join('    '+e+'\n' for e in entries)+'</resources>\n'
    open(path,'w').write(t)
by={}
for typ,name in missing: by.setdefault(typ,[]).append(name)
if 'string' in by: add_values('strings.xml',[f'<string name="{n}">{human(n)}</string>' for n in by['string']])
if 'color' in by: add_values('colors.xml',[f'<color name="{n}">{colour(n)}</color>' for n in by['color']])
if 'dimen' in by: add_values('dimens.xml',[f'<dimen name="{n}">{"14sp" if "text" in n or n.endswith("sp") else "16dp"}</dimen>' for n in by['dimen']])
if 'id' in by: add_values('ids.xml',[f'<item type="id" name="{n}"/>' for n in by['id']])
if 'bool' in by: add_values('bools.xml',[f'<bool name="{n}">false</bool>' for n in by['bool']])
if 'integer' in by: add_values('integers.xml',[f'<integer name="{n}">0</integer>' for n in by['integer']])
for n in by.get('drawable',[])+by.get('mipmap',[]):
    d='src/main/res/drawable'; os.makedirs(d,exist_ok=True)
    c=colour(n); png(f'{d}/{n}.png',(int(c[1:3],16),int(c[3:5],16),int(c[5:7],16)))
left={k:v for k,v in by.items() if k not in ('string','color','dimen','id','bool','integer','drawable','mipmap')}
for typ,names in left.items():
    for n in names: print('NOT WRITTEN',typ,n,'<-',refs[(typ,n)])
print('added',{k:len(v) for k,v in by.items()})
