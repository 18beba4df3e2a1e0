// Stand-in for Minecraft's VertexConsumer, with only the members this mod, its start and its tests call.
package com.mojang.blaze3d.vertex;

/** Nothing is rendered here; models receive one of these and draw nothing. */
public interface VertexConsumer {
}
