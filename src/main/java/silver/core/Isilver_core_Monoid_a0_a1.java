/*
 * Builds list concatenation on the inherited append. concat passes append, the Plus instance's
 * empty list and the outer list to Pfoldr. The constructor takes a Plus instance and stores it in
 * the inherited alt field, so the cast in concat holds.
 */
package silver.core;

/**
 * Instance Plus f => Monoid f&lt;a&gt;: the empty value is Plus's empty, and concat appends every
 * element of a list, in order.
 */
public class Isilver_core_Monoid_a0_a1 extends Isilver_core_Semigroup_a0_a1 {
	public Isilver_core_Monoid_a0_a1(final Isilver_core_Plus_List plus) {
		super(plus);
	}

	public common.NodeFactory<common.ConsCell> getMember_concat() {
		// append is fetched once, when concat's factory is made, and is shared by every later
		// call.
		final common.NodeFactory<common.ConsCell> append = getMember_append();
		return new common.NodeFactory<common.ConsCell>() {
			@Override
			public common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The outer list is passed still unforced, and the empty value comes from the same
				// Plus instance given to the constructor.
				return (common.ConsCell) Pfoldr.invoke(originCtx, append, ((Isilver_core_Plus_List) alt).getMember_empty(), args[0]);
			}

			@Override
			public common.TypeRep getType() {
				// a is the list type of a fresh variable, so the signature reads [[b]] -> [b].
				final common.TypeRep a = new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep());
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), a)), a);
			}

			@Override
			public String toString() {
				return "silver:core:concat";
			}
		};
	}
}
