// Stand-in for Minecraft's Player: inventory, abilities, food, menus and messages, with only the members this mod,
// its start and its tests call.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    /** NeoForge: the sub-tag of the persistent data that the new player object made at respawn keeps. */
    public static final String PERSISTED_NBT_TAG = "PlayerPersisted";
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    private final GameProfile gameProfile;
    private final List<Component> displayedMessages = new ArrayList<>();
    public AbstractContainerMenu containerMenu;

    protected Player(Level level, GameProfile gameProfile) {
        super(EntityType.PLAYER, level);
        this.gameProfile = gameProfile;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1)
                .add(Attributes.ATTACK_SPEED);
    }

    public GameProfile getGameProfile() {
        return gameProfile;
    }

    public Component getName() {
        return Component.literal(gameProfile.getName());
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Abilities getAbilities() {
        return abilities;
    }

    public FoodData getFoodData() {
        return foodData;
    }

    @Override
    public boolean hasInfiniteMaterials() {
        return abilities.instabuild;
    }

    public boolean isSecondaryUseActive() {
        return isShiftKeyDown();
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.getSelected();
            case OFFHAND -> inventory.offhand.get(0);
            case FEET -> inventory.armor.get(0);
            case LEGS -> inventory.armor.get(1);
            case CHEST -> inventory.armor.get(2);
            case HEAD -> inventory.armor.get(3);
            case BODY -> ItemStack.EMPTY;
        };
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.items.set(inventory.selected, stack);
            case OFFHAND -> inventory.offhand.set(0, stack);
            case FEET -> inventory.armor.set(0, stack);
            case LEGS -> inventory.armor.set(1, stack);
            case CHEST -> inventory.armor.set(2, stack);
            case HEAD -> inventory.armor.set(3, stack);
            case BODY -> { }
        }
    }

    /**
     * Stores the message for getDisplayedMessages and ignores actionBar; the game's base player
     * shows nothing here, and the server player sends it to the client.
     */
    public void displayClientMessage(Component message, boolean actionBar) {
        displayedMessages.add(message);
    }

    /** The messages shown to this player so far. */
    public List<Component> getDisplayedMessages() {
        return displayedMessages;
    }

    /**
     * Spawns the item 1.5 above the feet with no motion or pickup delay and ignores
     * includeThrowerName; the game throws it from near eye height with a pickup delay.
     */
    public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
        if (stack.isEmpty()) return null;
        ItemEntity item = new ItemEntity(level(), getX(), getY() + 1.5, getZ(), stack);
        level().addFreshEntity(item);
        return item;
    }

    public OptionalInt openMenu(MenuProvider provider) {
        return OptionalInt.empty();
    }

    public void openItemGui(ItemStack stack, InteractionHand hand) {
    }

    public boolean canEat(boolean canAlwaysEat) {
        return abilities.invulnerable || canAlwaysEat || foodData.needsFood();
    }

    @Override
    public ItemStack eat(Level level, ItemStack stack, FoodProperties food) {
        foodData.eat(food);
        return super.eat(level, stack, food);
    }

    /** The first arrows in the inventory, or a free one in creative. */
    public ItemStack getProjectile(ItemStack weapon) {
        // Ignores the weapon and the hands; the game checks held items first and only takes
        // projectiles the weapon accepts.
        for (ItemStack s : inventory.items) {
            if (s.getItem() instanceof ArrowItem) return s;
        }
        return abilities.instabuild ? new ItemStack(Items.ARROW) : ItemStack.EMPTY;
    }

    /** Starts gliding when the chest item can fly like an elytra. */
    public boolean tryToStartFallFlying() {
        // Unlike the game, this has no levitation check.
        if (!onGround() && !isFallFlying() && !isInWater() && getItemBySlot(EquipmentSlot.CHEST).canElytraFly(this)) {
            startFallFlying();
            return true;
        }
        return false;
    }

    public void startFallFlying() {
        setFallFlying(true);
    }

}
