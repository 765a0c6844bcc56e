/* Stands in for the attribute-grammar runtime library, which cannot be had here: a small working
 * replacement written from how the project calls it. */
package common;

import java.util.HashMap;
import java.util.Map;

/** Registries of productions and attribute occurrences, filled by the grammars' Init classes. */
public final class RTTIManager {
	private RTTIManager() {}

	private static final Map<String, Prodleton<?>> productions = new HashMap<String, Prodleton<?>>();
	private static final Map<String, Integer> occurrences = new HashMap<String, Integer>();
	private static final Map<String, Nonterminalton<?>> nonterminals = new HashMap<String, Nonterminalton<?>>();

	public static void registerProduction(final Prodleton<?> prodleton) {
		productions.put(prodleton.getName(), prodleton);
		nonterminals.put(prodleton.getNonterminalton().getName(), prodleton.getNonterminalton());
	}

	public static java.util.Collection<Prodleton<?>> getProductions() {
		return productions.values();
	}

	/** A nonterminal that some registered production builds, or null. */
	public static Nonterminalton<?> getNonterminal(final String name) {
		return nonterminals.get(name);
	}

	public static Prodleton<?> getProduction(final String name) {
		return productions.get(name);
	}

	public static void registerOccurs(final String ntName, final String attrName, final int index) {
		occurrences.put(ntName + "@" + attrName, index);
	}

	/** The index of an attribute on a nonterminal, or null when it does not occur there. */
	public static Integer getOccursIndex(final String ntName, final String attrName) {
		return occurrences.get(ntName + "@" + attrName);
	}

	/** What the runtime knows of a production. */
	public abstract static class Prodleton<T extends Node> {
		public abstract String getName();
		public abstract Nonterminalton<?> getNonterminalton();
		public abstract String getTypeUnparse();
		public abstract int getChildCount();
		public abstract int getAnnoCount();
		public abstract String[] getChildTypes();
		public abstract Lazy[][] getChildInheritedAttributes();
		/** Builds the term from its children and annotations, with no checks. */
		public abstract T constructDirect(Object[] children, Object[] annos);

		public String[] getOccursInh() {
			return getNonterminalton().getOccursInh();
		}

		/**
		 * Builds the term an AST describes: the result type, the child count and the annotation
		 * (location is this project's only one) are checked, then each child is reified.
		 */
		public T reify(final silver.core.NAST origAST, final ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			final TypeRep givenType = new BaseTypeRep(getNonterminalton().getName());
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType + ", but found " + givenType + " production " + getName() + " AST.");
			}
			if (childASTs.length != getChildCount()) {
				throw new common.exceptions.SilverError("Production " + getName() + " expected " + getChildCount() + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expected = getAnnoCount() == 0 ? new String[0] : new String[] {"silver:core:location"};
			if (!java.util.Arrays.equals(annotationNames, expected)) {
				throw new common.exceptions.SilverError("Production " + getName() + " expected " + Util.namesToString(expected, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object[] children = new Object[childASTs.length];
			for (int i = 0; i < children.length; i++) {
				final String type = getChildTypes()[i];
				try {
					children[i] = Reflection.reify(rules, type == null ? new VarTypeRep() : new BaseTypeRep(type), childASTs[i]);
				} catch (final common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException(getName(), "#" + i, children.length, i, e);
				}
			}
			final Object[] annos = new Object[annotationASTs.length];
			for (int i = 0; i < annos.length; i++) {
				try {
					annos[i] = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[i]);
				} catch (final common.exceptions.SilverException e) {
					throw new common.exceptions.AnnotationReifyTraceException(getName(), annotationNames[i], e);
				}
			}
			return constructDirect(children, annos);
		}
	}

	/** What the runtime knows of a nonterminal. */
	public abstract static class Nonterminalton<T extends Node> {
		public abstract String getName();
		public abstract String[] getOccursInh();
	}

	/** What the runtime knows of a terminal. */
	public abstract static class Terminalton<T extends Terminal> {
		public abstract T construct(StringCatter lexeme, silver.core.NLocation location);
		public abstract String getName();
	}
}
