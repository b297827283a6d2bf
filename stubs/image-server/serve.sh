#!/bin/sh
# Stand-in for the app's image hosts (not the real servers): serves the placeholder PNGs under
# files/ (/main/official-artwork/{id}.png, /main/home/..., /main/sprites/..., /pokemon/items/...)
# on this machine with Python's http.server, 404 for anything else. The app reaches it when started
# with -Dpokedex.imageHost=http://127.0.0.1:<port>.  Usage: serve.sh [port] (default 8765)
exec python3 -m http.server "${1:-8765}" --bind 127.0.0.1 --directory "$(dirname "$0")/files"
