// Stand-in for StrangeLib's ru.nikitavov.starngelib.api.AbstractMainMod: plain replacement so the mod builds and runs.
package ru.nikitavov.starngelib.api;

public abstract class AbstractMainMod {
}
