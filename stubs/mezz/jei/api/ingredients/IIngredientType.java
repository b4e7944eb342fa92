// Stand-in for JEI's mezz.jei.api.ingredients.IIngredientType: plain replacement so the mod builds and runs.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
}
