#!/bin/sh
# Splits stubs/game.txt into a file per type under target/stubs, importing every package it names.
rm -rf target/stubs
awk 'NR == FNR { if ($1 == "package") imports = imports "import " substr($2, 1, length($2) - 1) ".*;\n"; next }
$1 == "package" { close(file); file = ""; pkg = $0; dir = "target/stubs/" substr($2, 1, length($2) - 1); gsub(/\./, "/", dir); next }
/^public/ {
    close(file); system("mkdir -p " dir); match($0, /(class|interface|enum|record) [A-Za-z]+/); name = substr($0, RSTART, RLENGTH); sub(/.* /, "", name)
    file = dir "/" name ".java"
    print pkg "\nimport java.util.*;\nimport java.util.function.*;\nimport it.unimi.dsi.fastutil.objects.*;\n" imports > file
}
file { print > file }' stubs/game.txt stubs/game.txt
