#!/usr/bin/env python3
"""Builds the game's Bin packs from readable sources, with randNum 0.

Each folder SRC/<pack>/ becomes the asset OUT/<pack>; its files, sorted by name, are the entries:
  *.txt  a text table, one row a line (u16 lines, u16 length of each, s32 bytes, UTF-8 text)
  *.rec  records, a blank line between two: tokens b:N (1 byte), s:N (2 bytes), i:N (4 bytes),
         big-endian; # starts a comment
  *.png  a picture, as it is
Names starting with a dot are left out, so a pack with no entries keeps its folder with a .empty file.
"""
import os
import struct
import sys


def entries(path):
    data = open(path, 'rb').read()
    if path.endswith('.txt'):
        rows = data.decode('utf-8').splitlines()
        text = ''.join(rows)
        out = struct.pack('>H', len(rows))
        out += b''.join(struct.pack('>H', len(r.encode('utf-16-le')) // 2) for r in rows)
        body = text.encode('utf-8')
        return [out + struct.pack('>i', len(body)) + body]
    if path.endswith('.rec'):
        records = []
        for record in data.decode('utf-8').split('\n\n'):
            out = b''
            for line in record.splitlines():
                for token in line.split('#')[0].split():
                    kind, value = token.split(':')
                    n = int(value, 0)
                    out += n.to_bytes({'b': 1, 's': 2, 'i': 4}[kind], 'big', signed=n < 0)
            if out:
                records.append(out)
        return records
    return [data]


def pack(src, out):
    packed = [e for f in sorted(os.listdir(src)) if not f.startswith('.') for e in entries(os.path.join(src, f))]
    offsets, off = [], 0
    for e in packed + [b'']:
        offsets.append(off)
        off += len(e)
    head = struct.pack('>BH', 0, len(offsets)) + b''.join(struct.pack('>i', o) for o in offsets)
    with open(out, 'wb') as f:
        f.write(head + b''.join(packed))


if __name__ == '__main__':
    src, out = sys.argv[1], sys.argv[2]
    os.makedirs(out, exist_ok=True)
    for name in sorted(os.listdir(src)):
        pack(os.path.join(src, name), os.path.join(out, name))
