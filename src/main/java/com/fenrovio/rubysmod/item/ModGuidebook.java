/*
 * Builds the contents of a written book that serves as an in-game guide to the mod's items,
 * crafting chain, enchantment and a biome. page turns plain text into one book page. content
 * assembles fifteen such pages, in order, with a title and author into a WrittenBookContent that a
 * caller can put on a book stack.
 */
package com.fenrovio.rubysmod.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.network.Filterable;
import net.minecraft.world.item.component.WrittenBookContent;

/**
 * Holds only static builders, so it is never instantiated.
 */
public final class ModGuidebook {
    private ModGuidebook() {}

    /**
     * Wraps literal text, not a translation key, so pages show the same English in every language.
     * passThrough uses one text for both the raw and filtered views, so chat filtering changes
     * nothing.
     */
    private static Filterable<Component> page(String text) {
        return Filterable.passThrough(Component.literal(text));
    }

    /**
     * Builds a new value on every call; nothing is cached between books.
     */
    public static WrittenBookContent content() {
        // List order is page order, and each \n is a line break within its page. The page counters
        // in the text, such as "1 of 4", are written by hand and must be updated when pages are
        // added or moved.
        List<Filterable<Component>> pages = List.of(
            page("Lost Updates\nMira's Field Guide\n\n" +
                "The Happy & Sappy, Hidden Biomes, and Crossing Over updates.\n\n" +
                "One block at a time."),
            page("How to start:\n\n" +
                "Make one block. Place it in the world.\n\n" +
                "That's it! Everything else is that same step, again and again."),
            page("The Chain:\n\n" +
                "Sapling Sprite -> Crystalized Sap Core -> Enderite -> tools, armor, and beyond.\n\n" +
                "Each link unlocks the next one."),
            page("Bonemeal:\n\n" +
                "9 bonemeal = 1 Super Bonemeal.\n" +
                "9 Super = 1 Ultra Bonemeal.\n\n" +
                "They grow plants like normal bonemeal, but much stronger."),
            page("Enderite gear:\n\n" +
                "Smelt Raw Enderite into Ingots, then craft swords, picks, axes, shovels, hoes, and armor - all stronger than netherite."),
            page("Enderedstone Block:\n\n" +
                "Redstone + Enderite, built like TNT but stronger. A redstone signal sets it off. Stand back!"),
            page("Enchanting (1 of 4):\n\n" +
                "Use an Enchanting Table. Stand bookshelves around it for stronger spells. Put your gear in, add lapis lazuli, then click a glowing option.\n\n" +
                "An Anvil can also add enchanted books to gear."),
            page("Enchanting (2 of 4):\n\n" +
                "The Purified Enchantment is Mira's own magic - a real enchantment, not a separate item. It goes on a sword AND on armor.\n\n" +
                "Sword: lets you defeat Sapling Sprites.\n" +
                "Armor: less fire, lava and blaze damage."),
            page("Enchanting (3 of 4):\n\n" +
                "Get Purified two ways:\n\n" +
                "1) Roll it at the Enchanting Table on a sword or any armor piece.\n\n" +
                "2) Craft a Purified Book:\n" +
                "   Book + Purification Ball.\n" +
                "Then join the book to your gear in an Anvil."),
            page("Enchanting (4 of 4):\n\n" +
                "Purified stacks with other enchantments - put it on your best Enderite gear.\n\n" +
                "Enchant all four armor pieces for the most heat protection. Do this before diving into the Nether."),
            page("Plum Forest:\n\n" +
                "A glowing purple mushroom forest hidden in the Nether. Find it with:\n\n" +
                "/locate biome rubysmod:plum_forest"),
            page("Inspirations (1 of 2):\n\n" +
                "Mira's World stands on the shoulders of mods we love. The sky world takes after the classic Aether and the huge Aether II.\n\n" +
                "Go play them - they're amazing."),
            page("Inspirations (2 of 2):\n\n" +
                "More we admire:\n\n" +
                "Better Nether & Better End (living dimensions), Immersive Portals (seamless travel), and Cube Universe (a whole voxel cosmos).\n\n" +
                "Thank you to their makers."),
            page("A note for Mira\n\n" +
                "This whole world began as 53 pages in your design book.\n\n" +
                "Every block, biome, and creature here was your idea first."),
            page("You design it; we build it together.\n\n" +
                "When it breaks, we fix it - breaking is just the step right before figuring it out.\n\n" +
                "Keep drawing. The world keeps getting bigger.\n\n" +
                "- Dad & Claude")
        );
        // Generation 0 marks an original rather than a copy. false leaves the pages unresolved, so
        // the game resolves their components when the book is first opened.
        return new WrittenBookContent(Filterable.passThrough("Lost Updates Field Guide"), "Mira and Tomas", 0, pages, false);
    }
}
