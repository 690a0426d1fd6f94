#!/bin/bash
# Starts one of the project's programs inside the private network namespace (stubs/netns.sh):
#   ./run.sh console             the app (MainActivity) on the console: lines "Method {json}" on stdin
#   ./run.sh <main class> [args] any other main class of the build (stand-ins, the SDK example)
# Settings go in JAVA_OPTS, e.g. JAVA_OPTS=-Drouter.address=127.0.0.1 (the Wi-Fi gateway).
# Builds first (online, outside the namespace); the program itself runs offline inside it.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test
main=${1:?which program}
shift
case "$main" in
    console) main=com.pelterel.home5gbb.Console ;;
esac
exec stubs/netns.sh java -Djava.library.path=target/native -Drobolectric.usePreinstrumentedJars=false ${JAVA_OPTS:-} \
    -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" "$main" "$@"
