/*
 * Holds one linear-equation row of a constraint solver, with pivot = constantValue + the sum of
 * coefficient times variable kept in terms. Builder methods fill terms and the constant for a
 * constraint; setPivot then solves the row for a chosen variable; addVariable and updateFromRow
 * substitute known values or other rows into it.
 */
package unnamed;

import java.util.ArrayList;

import androidx.constraintlayout.solver.Cache;

public class SolverRow {
   /**
    * Stays null until setPivot runs; toString then prints "0" on the left side.
    */
   public SolverVariable pivot = null;
   public float constantValue;
   public final ArrayList updates;
   public boolean marked;
   /**
    * Only the Cache constructor creates terms, so after the no-argument constructor a caller must
    * set it before using any other method.
    */
   public RowSystem terms;

   public SolverRow() {
      constantValue = 0.0F;
      updates = new ArrayList();
      marked = false;
   }

   public SolverRow(Cache cache) {
      constantValue = 0.0F;
      updates = new ArrayList();
      marked = false;
      terms = new ArrayRowSystem(this, cache);
   }

   /**
    * Adds two error variables of the same strength with opposite signs, letting the row shift
    * either way.
    */
   public final void addError(LinearSystem linearSystem, int strength) {
      terms.put(linearSystem.createErrorVariable(strength), 1.0F);
      terms.put(linearSystem.createErrorVariable(strength), -1.0F);
   }

   /**
    * A negative margin2 becomes a positive constant with every sign flipped, e.g. -5 gives
    * constant 5 and coefficients +1, -1, -1; zero leaves constantValue untouched.
    */
   public final void createRowLower(SolverVariable margin, SolverVariable leftParent, SolverVariable rightParent, int margin2) {
      boolean reverse = false;
      if (margin2 != 0) {
         int m = margin2;
         if (margin2 < 0) {
            m = margin2 * -1;
            reverse = true;
         }

         constantValue = (float)m;
      }

      if (!reverse) {
         terms.put(margin, -1.0F);
         terms.put(leftParent, 1.0F);
         terms.put(rightParent, 1.0F);
      } else {
         terms.put(margin, 1.0F);
         terms.put(leftParent, -1.0F);
         terms.put(rightParent, -1.0F);
      }

   }

   /**
    * Same as createRowLower except rightParent gets the opposite sign, e.g. margin2 3 gives
    * constant 3 and coefficients -1, +1, -1.
    */
   public final void createRowGreater(SolverVariable margin, SolverVariable leftParent, SolverVariable rightParent, int margin2) {
      boolean reverse = false;
      if (margin2 != 0) {
         int m = margin2;
         if (margin2 < 0) {
            m = margin2 * -1;
            reverse = true;
         }

         constantValue = (float)m;
      }

      if (!reverse) {
         terms.put(margin, -1.0F);
         terms.put(leftParent, 1.0F);
         terms.put(rightParent, -1.0F);
      } else {
         terms.put(margin, 1.0F);
         terms.put(leftParent, -1.0F);
         terms.put(rightParent, 1.0F);
      }

   }

   public SolverVariable pickPivot(boolean[] avoid) {
      return this.getPivotCandidate(avoid, null);
   }

   /**
    * Scans every term and keeps the most negative coefficient among variables of type 3 or 4,
    * skipping indices marked in avoid and the variable def. The running best starts at 0, so only
    * negative coefficients qualify and null means none did; e.g. -0.5 and -2 pick the -2 variable,
    * and ties keep the first.
    */
   public final SolverVariable getPivotCandidate(boolean[] avoid, SolverVariable def) {
      int numActiveVariable = terms.size();
      SolverVariable restrictedCandidate = null;
      float restrictedCandidateValue = 0.0F;
      int currentValue = 0;

      int type;
      while(true) {
         if (currentValue >= numActiveVariable) {
            break;
         }

         float candidateValueForCurrentIndex = terms.getValue(currentValue);
         if (candidateValueForCurrentIndex < 0.0F) {
            SolverVariable currentIsCandidate = terms.getVariable(currentValue);
            if ((avoid == null || !avoid[currentIsCandidate.index]) && currentIsCandidate != def) {
               type = currentIsCandidate.type;
               if ((type == 3 || type == 4) && candidateValueForCurrentIndex < restrictedCandidateValue) {
                  restrictedCandidateValue = candidateValueForCurrentIndex;
                  restrictedCandidate = currentIsCandidate;
               }
            }
         }

         ++currentValue;
      }

      return restrictedCandidate;
   }

   /**
    * Solving for the new pivot: an existing pivot returns to the terms with -1, then the new
    * pivot's coefficient is removed and the constant and all terms are divided by its negation.
    * Example: coefficient -2 gives pivotValue 2, so constant 6 becomes 3; a coefficient of -1
    * needs no division.
    */
   public final void setPivot(SolverVariable pivot) {
      SolverVariable pivotCandidate = this.pivot;
      if (pivotCandidate != null) {
         terms.put(pivotCandidate, -1.0F);
         this.pivot = null;
      }

      float pivotValue = -1.0F * terms.remove(pivot, true);
      this.pivot = pivot;
      if (pivotValue != 1.0F) {
         constantValue /= pivotValue;
         terms.divideBy(pivotValue);
      }

   }

   /**
    * Folds a solved variable into the constant, e.g. computedValue 10 with coefficient -0.5 adds
    * -5, then drops its term; rows with no value are left unchanged.
    */
   public final void addVariable(SolverVariable variable, boolean removeVariable) {
      if (variable.hasValue) {
         float amount = terms.get(variable);
         constantValue += variable.computedValue * amount;
         terms.remove(variable, removeVariable);
         if (removeVariable) {
            variable.removeFromRow(this);
         }

      }
   }

   /**
    * The constant grows by the other row's constant times the factor terms.use returns; with value
    * true the other row's pivot is also told, through removeFromRow, to forget this row.
    */
   public void updateFromRow(SolverRow row, boolean value) {
      float amount = terms.use(row, value);
      constantValue += row.constantValue * amount;
      if (value) {
         row.pivot.removeFromRow(this);
      }

   }

   /**
    * Example: pivot x, constant 3, terms a with 1 and b with -2 print "x = 3.0 + a - 2.0 b"; with
    * no constant the first negative term gets a leading "- ", and an empty right side prints
    * "0.0".
    */
   @Override
   public String toString() {
   String retValue = "";
      retValue = retValue + (pivot == null ? "0" : "" + pivot);
      retValue = retValue + " = ";
      boolean addedPrefix = false;
      if (constantValue != 0.0F) {
         retValue = retValue + constantValue;
         addedPrefix = true;
      }

      int count = terms.size();

      for(int i = 0; i < count; ++i) {
         SolverVariable variable = terms.getVariable(i);
         if (variable != null) {
            float amount = terms.getValue(i);
            if (amount != 0.0F) {
               String name = variable.toString();
               if (!addedPrefix) {
                  if (amount < 0.0F) {
                     retValue = retValue + "- ";
                     amount *= -1.0F;
                  }
               } else if (amount > 0.0F) {
                  retValue = retValue + " + ";
               } else {
                  retValue = retValue + " - ";
                  amount *= -1.0F;
               }

               if (amount == 1.0F) {
                  retValue = retValue + name;
               } else {
                  retValue = retValue + amount + " " + name;
               }

               addedPrefix = true;
            }
         }
      }

      if (!addedPrefix) {
         retValue = retValue + "0.0";
      }

      return retValue;
   }
}
