#!/usr/bin/env bash
# Until every package compiles, the build compiles only the packages named in the pom's
# build.packages: each is linked into target/staged-src at its own path, and that folder is the
# source root of kotlinc and javac (so neither sees, nor pulls in, a package outside the list).
set -euo pipefail
APP_DIR=${APP_DIR:?}; OUT_DIR=${OUT_DIR:?}
STAGE="$OUT_DIR/staged-src"
rm -rf "$STAGE"; mkdir -p "$STAGE"
for p in ${BUILD_PACKAGES:?}; do
  mkdir -p "$(dirname "$STAGE/$p")"
  ln -s "$APP_DIR/src/main/java/$p" "$STAGE/$p"
done
