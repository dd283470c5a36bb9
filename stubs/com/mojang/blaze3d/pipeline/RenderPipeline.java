// Stand-in for Minecraft 1.21.11, written for DeadyPooly.
package com.mojang.blaze3d.pipeline;

public record RenderPipeline(String name) { }
