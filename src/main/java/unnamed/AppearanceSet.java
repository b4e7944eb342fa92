package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import org.jetbrains.annotations.NotNull;

import su.selleria.decoratives.api.visuals.VisualAppearance;
import su.selleria.decoratives.api.visuals.VisualSlot;

public class AppearanceSet implements Iterable<VisualAppearance> {

	/**
	 * Array, held by this instance.
	 */
	private final VisualAppearance[] appearances = new VisualAppearance[VisualSlot.values().length]; {
		Arrays.fill(appearances, DecorativeRegistry.VisualAppearanceHolder.EMPTY);
	}

	/**
	 * @return Visual appearance for the given slot.
	 */
	public VisualAppearance get(VisualSlot slot) {
		return appearances[slot.ordinal()];
	}

	/**
	 * Sets the given Visual appearance for the given slot.
	 *
	 * @param slot       slot to set the given VisualAppearance for
	 * @param appearance VisualAppearance to set
	 * @return appearance, which used to be set for the given slot previously.
	 */
	public VisualAppearance set(VisualSlot slot, VisualAppearance appearance) {
		final VisualAppearance old = appearances[slot.ordinal()];
		// Only the reference is stored. The previous value is returned so that callers can compare
		// it or restore it.
		appearances[slot.ordinal()] = appearance;
		return old;
	}

	@NotNull
	@Override
	public Iterator<VisualAppearance> iterator() {
		return new AppearanceIterator();
	}

	@Override
	public Spliterator<VisualAppearance> spliterator() {
		return Arrays.spliterator(appearances);
	}

	/**
	 * @return Sequential stream, created by the appearances from this appearance set.
	 */
	public Stream<VisualAppearance> stream() {
		// Streams run in slot ordinal order over the live array.
		return StreamSupport.stream(spliterator(), false);
	}

	/**
	 * Copies all appearances from the given appearance set to this appearance set.
	 */
	public void copyFrom(AppearanceSet another) {
		// This copies references only. Both arrays have the VisualSlot count as their length, so
		// the copy is complete.
		System.arraycopy(another.appearances, 0, this.appearances, 0, this.appearances.length);
	}

	private class AppearanceIterator implements Iterator {
		private int index = 0;

		@Override
		public boolean hasNext() {
			return index != appearances.length;
		}

		public VisualAppearance nextAppearance() {
			// Calling this past the end throws ArrayIndexOutOfBoundsException rather than
			// NoSuchElementException.
			final VisualAppearance appearance = appearances[index];
			index++;
			return appearance;
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Object next() {
			return nextAppearance();
		}
	}

}
