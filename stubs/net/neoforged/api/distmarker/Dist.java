// Stand-in for NeoForge 21.11, written for DeadyPooly.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
