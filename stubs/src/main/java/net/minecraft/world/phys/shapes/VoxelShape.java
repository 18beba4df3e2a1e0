// Stand-in for Minecraft's VoxelShape: a list of boxes in block units.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

public final class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public boolean isEmpty() {
        return boxes.isEmpty();
    }

    public List<AABB> toAabbs() {
        return boxes;
    }

    /** True when one box covers the whole face on that side of the block. */
    public boolean coversFace(Direction face) {
        // Boxes that cover a face only together give false, unlike Block.isFaceFull.
        for (AABB b : boxes) {
            boolean full = switch (face.getAxis()) {
                case X -> b.minY <= 0 && b.maxY >= 1 && b.minZ <= 0 && b.maxZ >= 1;
                case Y -> b.minX <= 0 && b.maxX >= 1 && b.minZ <= 0 && b.maxZ >= 1;
                case Z -> b.minX <= 0 && b.maxX >= 1 && b.minY <= 0 && b.maxY >= 1;
            };
            double edge = switch (face) {
                case DOWN -> b.minY; case UP -> 1 - b.maxY; case NORTH -> b.minZ;
                case SOUTH -> 1 - b.maxZ; case WEST -> b.minX; case EAST -> 1 - b.maxX;
            };
            if (full && edge <= 0) return true;
        }
        return false;
    }
}
