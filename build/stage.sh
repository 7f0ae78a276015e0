#!/usr/bin/env bash
# The build compiles only the packages named in the pom's
# build.packages: each is linked into target/staged-src at its own path, and that folder is the
# source root of kotlinc and javac (so neither sees, nor pulls in, a package outside the list).
# An entry starting with "-" leaves that path out of a package named above it.
set -euo pipefail
APP_DIR=${APP_DIR:?}; OUT_DIR=${OUT_DIR:?}
SRC="$APP_DIR/src/main/java"; STAGE="$OUT_DIR/staged-src"
rm -rf "$STAGE"; mkdir -p "$STAGE"
incl=(); excl=()
for p in ${BUILD_PACKAGES:?}; do case $p in -*) excl+=("${p#-}") ;; *) incl+=("$p") ;; esac; done
link() {
  local p=$1 e inside=
  for e in "${excl[@]+"${excl[@]}"}"; do
    [ "$e" = "$p" ] && return 0
    case $e in "$p"/*) inside=1 ;; esac
  done
  if [ -n "$inside" ]; then
    mkdir -p "$STAGE/$p"
    for e in "$SRC/$p"/*; do link "$p/${e##*/}"; done
  else
    mkdir -p "$(dirname "$STAGE/$p")"
    ln -s "$SRC/$p" "$STAGE/$p"
  fi
}
for p in "${incl[@]}"; do link "$p"; done
