// Stand-in for Minecraft's TieredItem, with only the members this mod, its start and its tests call.
package net.minecraft.world.item;

/** A tool of a tier: its durability is the tier's uses and it repairs with the tier's ingredient. */
public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Properties properties) {
        super(properties.durability(tier.getUses()));
        this.tier = tier;
    }

    public Tier getTier() {
        return tier;
    }

    @Override
    public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) {
        return tier.getRepairIngredient().test(repairCandidate) || super.isValidRepairItem(stack, repairCandidate);
    }
}
