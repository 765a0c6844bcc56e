/*
 * Counts a list's elements. invoke forces the argument, casts it to ConsCell and asks it for its
 * length. getType reports [a] -> Integer for any element type.
 */
package silver.core;

/**
 * Instance Length [a]: the number of elements.
 */
public class Isilver_core_Length_List_a0 {
	public common.NodeFactory<Integer> getMember_length() {
		return new common.NodeFactory<Integer>() {
			@Override
			public Integer invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// The argument must force to a ConsCell; anything else fails the cast.
				return ((common.ConsCell) common.Util.demandIndex(args, 0)).length();
			}

			@Override
			public common.TypeRep getType() {
				return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.VarTypeRep())), new common.BaseTypeRep("Integer"));
			}

			@Override
			public String toString() {
				return "silver:core:length";
			}
		};
	}
}
