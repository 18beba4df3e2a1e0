// Stand-in for Minecraft's TorchBlock, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.block;

import net.minecraft.core.particles.SimpleParticleType;

public class TorchBlock extends Block {
    protected final SimpleParticleType flameParticle;

    public TorchBlock(SimpleParticleType flameParticle, Properties properties) {
        super(properties);
        this.flameParticle = flameParticle;
    }
}
