#!/bin/bash
# Stand-in for a network of its own: a private network namespace "home5gbb" whose only outward
# interface is named eth0 (10.9.0.1/24, the peer end of a veth pair), so the CoAP bus's multicast
# and every stand-in stay off this machine's real network. Runs the given command inside it.
# Needs root and iproute2. The namespace is made once and reused while it exists; NETNS names
# another one (so that two runs at once each have their own).
set -e
NS=${NETNS:-home5gbb}
if ! ip netns list | grep -qw "$NS"; then
    ip netns add "$NS"
    ip -n "$NS" link set lo up
    ip -n "$NS" link add eth0 type veth peer name eth0p
    ip -n "$NS" addr add 10.9.0.1/24 dev eth0
    ip -n "$NS" link set eth0 up
    ip -n "$NS" link set eth0p up
fi
exec ip netns exec "$NS" "$@"
