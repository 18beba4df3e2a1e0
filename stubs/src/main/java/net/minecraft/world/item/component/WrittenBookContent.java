// Stand-in for Minecraft's WrittenBookContent, with only the members this mod, its start and its tests call.
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.network.Filterable;

public record WrittenBookContent(Filterable<String> title, String author, int generation, List<Filterable<Component>> pages,
        boolean resolved) {
    public List<Component> getPages(boolean filtered) {
        return pages.stream().map(p -> p.get(filtered)).toList();
    }
}
