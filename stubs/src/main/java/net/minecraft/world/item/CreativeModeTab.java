// Stand-in for Minecraft's CreativeModeTab, with only the members this mod, its start and its tests call.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component displayName;
    private final DisplayItemsGenerator displayItemsGenerator;
    private List<ItemStack> displayItems = List.of();

    private CreativeModeTab(Component displayName, DisplayItemsGenerator generator) {
        this.displayName = displayName;
        this.displayItemsGenerator = generator;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Component getDisplayName() {
        return displayName;
    }

    /** Runs the tab's generator; an entry that is empty, not one item, or already listed is refused. */
    public void buildContents(ItemDisplayParameters parameters) {
        List<ItemStack> items = new ArrayList<>();
        displayItemsGenerator.accept(parameters, new Output() {
            @Override
            public void accept(ItemStack stack, TabVisibility visibility) {
                // Visibility is ignored: every accepted stack, even one meant for the search tab
                // only, joins this one list, where Minecraft keeps parent-tab and search-tab
                // contents apart.
                if (stack.getCount() != 1) throw new IllegalArgumentException("Stack size must be exactly 1");
                for (ItemStack s : items) {
                    if (ItemStack.isSameItemSameComponents(s, stack)) {
                        throw new IllegalStateException("Accidentally adding the same item stack twice " + stack + " to a Creative Mode Tab");
                    }
                }
                items.add(stack);
            }
        });
        displayItems = Collections.unmodifiableList(items);
    }

    public Collection<ItemStack> getDisplayItems() {
        return displayItems;
    }

    /**
     * Minecraft's parameters also carry the enabled feature flags; this record has none, so no
     * entry can be filtered by feature.
     */
    public record ItemDisplayParameters(boolean hasPermissions, HolderLookup.Provider holders) {
    }

    public enum TabVisibility {
        PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public interface Output {
        void accept(ItemStack stack, TabVisibility visibility);

        default void accept(ItemStack stack) {
            accept(stack, TabVisibility.PARENT_AND_SEARCH_TABS);
        }

        default void accept(ItemLike item) {
            accept(new ItemStack(item), TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }

    public static class Builder {
        private Component displayName = Component.empty();
        private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> { };

        public Builder title(Component title) {
            this.displayName = title;
            return this;
        }

        /** The icon is only drawn, so it is not kept here. */
        public Builder icon(Supplier<ItemStack> icon) {
            return this;
        }

        public Builder displayItems(DisplayItemsGenerator generator) {
            this.displayItemsGenerator = generator;
            return this;
        }

        public CreativeModeTab build() {
            return new CreativeModeTab(displayName, displayItemsGenerator);
        }
    }
}
