// Stand-in for Mojang's GameProfile, with only the members this mod, its start and its tests call.
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID id, String name) {
    public UUID getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
