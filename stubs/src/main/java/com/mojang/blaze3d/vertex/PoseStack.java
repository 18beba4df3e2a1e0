// Stand-in for Minecraft's PoseStack: keeps the offset and scale that drawing happens at.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Unlike Minecraft's PoseStack, which holds a full matrix with rotation, this one keeps only an
 * offset and a scale.
 */
public class PoseStack {
    /** A point p is drawn at offset + scale * p. */
    public record Pose(double x, double y, double z, double scaleX, double scaleY, double scaleZ) {
    }

    private final Deque<Pose> stack = new ArrayDeque<>();

    public PoseStack() {
        stack.push(new Pose(0, 0, 0, 1, 1, 1));
    }

    public void pushPose() {
        stack.push(stack.peek());
    }

    public void popPose() {
        stack.pop();
    }

    public void translate(double dx, double dy, double dz) {
        Pose p = stack.pop();
        stack.push(new Pose(p.x() + p.scaleX() * dx, p.y() + p.scaleY() * dy, p.z() + p.scaleZ() * dz, p.scaleX(), p.scaleY(), p.scaleZ()));
    }

    public void translate(float dx, float dy, float dz) {
        translate((double) dx, (double) dy, (double) dz);
    }

    public void scale(float sx, float sy, float sz) {
        Pose p = stack.pop();
        stack.push(new Pose(p.x(), p.y(), p.z(), p.scaleX() * sx, p.scaleY() * sy, p.scaleZ() * sz));
    }

    public Pose last() {
        return stack.peek();
    }
}
