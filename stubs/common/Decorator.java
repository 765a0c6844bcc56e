/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common;

/**
 * Copies one inherited attribute down the tree: every production child that has the attribute and
 * no equation for it gets the value of the production's own, where the production's nonterminal
 * has it too. Runs once the grammars have installed their equations.
 */
public abstract class Decorator {
	/** The full name of the copied attribute. */
	public abstract String getAttribute();

	/** Fills the missing copies in every registered production. */
	public void decorateAll() {
		for (final RTTIManager.Prodleton<?> production : RTTIManager.getProductions()) {
			decorate(production);
		}
	}

	/** Fills the missing copies in one production's child equations. */
	public void decorate(final RTTIManager.Prodleton<?> production) {
		final int parentIndex = indexOf(production.getOccursInh());
		if (parentIndex < 0) return;
		final Lazy copy = context -> context.inherited(parentIndex);
		final Lazy[][] rows = production.getChildInheritedAttributes();
		final String[] types = production.getChildTypes();
		for (int i = 0; i < rows.length; i++) {
			final RTTIManager.Nonterminalton<?> child = types[i] == null ? null : RTTIManager.getNonterminal(types[i]);
			final int childIndex = child == null || rows[i] == null ? -1 : indexOf(child.getOccursInh());
			if (childIndex >= 0 && rows[i][childIndex] == null) rows[i][childIndex] = copy;
		}
	}

	private int indexOf(final String[] occurs) {
		for (int i = 0; i < occurs.length; i++) {
			if (getAttribute().equals(occurs[i])) return i;
		}
		return -1;
	}
}
