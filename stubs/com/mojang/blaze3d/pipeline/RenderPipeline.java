// Minecraft stand-in for DeadyPooly.
package com.mojang.blaze3d.pipeline;

public record RenderPipeline(String name) { }
